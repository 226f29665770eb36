/*
 * Serializes a BrowserData into JSON object fields using the same nine names, order and string
 * handling as BrowserDataInput_InputAdapter, so equal field values produce identical JSON from
 * both. If the two payloads are to stay alike, both adapters have to be changed together. Parsing
 * throws, because the type is only ever sent.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.BrowserData

object BrowserData_InputAdapter : Adapter<BrowserData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrowserData = throw IllegalStateException("Input type used in output position")
  /**
   * Fields are written in the order of the checks. For an object with only agent and ip Present,
   * the output is "agent" then "ip", with nothing for the seven Absent fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrowserData) {
    if (value.agent is Optional.Present) {
      writer.name("agent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.agent)
    }
    if (value.browser is Optional.Present) {
      writer.name("browser")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.browser)
    }
    if (value.bu_name is Optional.Present) {
      writer.name("bu_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bu_name)
    }
    if (value.datetime is Optional.Present) {
      writer.name("datetime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.datetime)
    }
    if (value.ip is Optional.Present) {
      // The ip is passed on as whatever string the caller set; no format check is done here.
      writer.name("ip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ip)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
