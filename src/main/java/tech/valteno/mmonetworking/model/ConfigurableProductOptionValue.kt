/*
 * Holds one value of a configurable option: its index and nested extension attributes. Both fields
 * are defaulted, so missing JSON keys still build an instance, and it is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigurableProductOptionValue(
    @Json(name = "value_index")
    val valueIndex: Int = 0,
    @Json(name = "extension_attributes")
    val extensionAttributes: ConfigurableProductOptionValueExtensionAttributes =
        ConfigurableProductOptionValueExtensionAttributes()
) : Parcelable
