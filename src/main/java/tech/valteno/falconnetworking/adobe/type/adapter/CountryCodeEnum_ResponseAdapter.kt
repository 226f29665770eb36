/*
 * Converts CountryCodeEnum to and from its JSON string form, writing rawValue and reading through
 * CountryCodeEnum.safeValueOf.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum

object CountryCodeEnum_ResponseAdapter : Adapter<CountryCodeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCodeEnum {
    // The !! makes a JSON null here throw a NullPointerException instead of producing an enum.
    val rawValue = reader.nextString()!!
    return CountryCodeEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCodeEnum) {
    writer.value(value.rawValue)
  }
}
