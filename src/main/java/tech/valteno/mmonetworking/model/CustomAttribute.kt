/*
 * Immutable group of name, label, code and a MultiTypeValue, read from JSON through Moshi and
 * passable in an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Absent keys fall back to empty strings or a MultiTypeValue() default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CustomAttribute(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "label")
    val label: String = "",
    @Json(name = "attribute_code")
    val attributeCode: String = ""
): Parcelable
