/*
 * Serialises FilterShopInput as a GraphQL input object for Apollo, always writing conditionType
 * and value as plain strings.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.type.FilterShopInput

/**
 * Writes the fields of FilterShopInput into the object that obj() opens; an Absent field is left out.
 */
object FilterShopInput_InputAdapter : Adapter<FilterShopInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterShopInput {
    // Input types are write-only, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterShopInput,
  ) {
    // Neither field is Optional, so no presence check is made and both keys always appear.
    writer.name("conditionType")
    StringAdapter.toJson(writer, customScalarAdapters, value.conditionType)
    // StringAdapter takes a non-null String, so value can never be sent as JSON null.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
