/*
 * Describes a condition whose conditions list holds further Condition objects, so conditions can
 * nest to any depth as a tree. Every property has a default, so any of them can be left out when a
 * Condition is built.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A condition that may aggregate nested conditions.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Parcelize also writes the nested list, value and extension attributes, so each of those types
 * must be Parcelable too.
 */
@Parcelize
data class Condition constructor(
    @Json(name = "condition_type")
    val conditionType: String = "",
    @Json(name = "conditions")
    val conditions: List<Condition> = emptyList(),
    @Json(name = "aggregator_type")
    val aggregatorType: String = "",
    @Json(name = "operator")
    val operator: String = "",
    @Json(name = "attribute_name")
    val attributeName: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "extension_attributes")
    val extensionAttributes: ConditionExtensionAttributes = ConditionExtensionAttributes()
) : Parcelable
