/*
 * Writes a BrowserDataInput as JSON object fields for a request, covering nine string fields such
 * as agent, ip, coordinates and timezone; decoding throws. Every field, including latitude,
 * longitude and datetime, goes through the nullable string adapter. The value is therefore sent as
 * a JSON string exactly as held, with no number or date formatting done here. A field whose
 * Optional is Absent is omitted, and Present(null) is sent as an explicit null.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput

object BrowserDataInput_InputAdapter : Adapter<BrowserDataInput> {
  /**
   * Reading this type from a response is treated as a programming error and fails immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrowserDataInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrowserDataInput) {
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
      writer.name("ip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ip)
    }
    if (value.latitude is Optional.Present) {
      // latitude is a string here, so a value like "13.75" is written as "latitude": "13.75"
      // rather than as a JSON number.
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
