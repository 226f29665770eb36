/*
 * Holds an attribute code and its MultiTypeValue, read from the JSON keys attribute_code and
 * value, with a default for either missing key; parcelable for Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomAttributeOption(
    @Json(name = "attribute_code")
    val attributeCode: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue()
) : Parcelable
