/*
 * Reads a GraphQL gender value as a string and maps it to V2Gender with safeValueOf; writing does
 * the reverse by emitting the enum's rawValue.
 */
package tech.valteno.falconnetworking.core.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.core.type.V2Gender

public object V2Gender_ResponseAdapter : Adapter<V2Gender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V2Gender {
    // If nextString yields null, the !! throws at once, so no null gender reaches callers.
    val rawValue = reader.nextString()!!
    return V2Gender.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: V2Gender,
  ) {
    writer.value(value.rawValue)
  }
}
