/*
 * Holds one attribute code and its multi-type value, parcelable for Android and read from JSON
 * keys attribute_code and value; missing keys take the defaults.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.extension.emptyMultiValue
import tech.valteno.mmonetworking.model.MultiTypeValue

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCustomAttributeOption(
    @Json(name = "attribute_code")
    val attributeCode: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = emptyMultiValue()
): Parcelable
