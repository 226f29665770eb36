/*
 * Serialises V2TaxType as a plain JSON string: fromJson turns the read string into an enum through
 * safeValueOf and toJson writes the enum's rawValue.
 */
package tech.valteno.falconnetworking.core.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.core.type.V2TaxType

public object V2TaxType_ResponseAdapter : Adapter<V2TaxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V2TaxType {
    // A null from nextString fails on the !! rather than producing a null tax type.
    val rawValue = reader.nextString()!!
    return V2TaxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: V2TaxType,
  ) {
    writer.value(value.rawValue)
  }
}
