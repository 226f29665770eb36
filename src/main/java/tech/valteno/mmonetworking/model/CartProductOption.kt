/*
 * Parcelable cart product option that holds one extension attributes object. A missing
 * "extension_attributes" key decodes to a default-constructed instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartProductOption(
  @Json(name = "extension_attributes")
  val extensionAttributes: CartProductOptionExtensionAttributes = CartProductOptionExtensionAttributes()
) : Parcelable
