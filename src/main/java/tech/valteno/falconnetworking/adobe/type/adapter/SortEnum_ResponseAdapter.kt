/*
 * Converts SortEnum values to and from their raw GraphQL string form, using rawValue for output
 * and safeValueOf for input.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.type.SortEnum

object SortEnum_ResponseAdapter : Adapter<SortEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortEnum {
    // The !! throws if the JSON holds null here, so a null sort value never reaches safeValueOf.
    val __enum = reader.nextString()!!
    return SortEnum.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortEnum
  ) {
    writer.value(value.rawValue)
  }
}
