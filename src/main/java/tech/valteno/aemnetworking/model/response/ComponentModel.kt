/*
 * Wraps a JSON payload that holds a list of component items alongside an entities object.
 */
package tech.valteno.aemnetworking.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tech.valteno.aemnetworking.model.ComponentItem
import tech.valteno.aemnetworking.model.Entities

/**
 * Both fields have defaults for when their keys are absent: an empty list and an Entities built
 * with no arguments.
 */
@JsonClass(generateAdapter = true)
data class ComponentModel(
    @Json(name = "list")
    val list: List<ComponentItem> = emptyList(),
    @Json(name = "entities")
    val entities: Entities = Entities()
)
