/*
 * Converts the V2AddressType enum to and from its JSON string form: fromJson reads one string
 * token and resolves it with safeValueOf, and toJson writes the enum's rawValue back.
 */
package tech.valteno.falconnetworking.core.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.core.type.V2AddressType

public object V2AddressType_ResponseAdapter : Adapter<V2AddressType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      V2AddressType {
    // The !! makes a null result from nextString throw here instead of passing on a null address
    // type.
    val rawValue = reader.nextString()!!
    return V2AddressType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: V2AddressType,
  ) {
    writer.value(value.rawValue)
  }
}
