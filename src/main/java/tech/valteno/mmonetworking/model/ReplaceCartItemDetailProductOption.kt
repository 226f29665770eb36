/*
 * Wraps a single extension_attributes value. When the JSON omits it, the value defaults to a
 * freshly constructed ReplaceCartItemDetailRequestExtensionAttributes, and the class can be
 * parcelled.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplaceCartItemDetailProductOption(
		@Json(name = "extension_attributes")
		val extensionAttributes: ReplaceCartItemDetailRequestExtensionAttributes = ReplaceCartItemDetailRequestExtensionAttributes()
) : Parcelable
