/*
 * Writes a CustomerAddressRegionInput as name/value pairs inside the region object that the
 * address adapter opens through obj(). Each of the three fields is written only when it is
 * Optional.Present, and reading is refused.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.CustomerAddressRegionInput

public object CustomerAddressRegionInput_InputAdapter : Adapter<CustomerAddressRegionInput> {
  /**
   * Reading always throws, because this input type is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerAddressRegionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressRegionInput
  ) {
    // region and region_code use the non-nullable StringAdapter, so a Present value here always
    // carries a string; region_id is the only one of the three that can be sent as an explicit
    // null.
    if (value.region is Optional.Present) {
      writer.name("region")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.region_code is Optional.Present) {
      writer.name("region_code")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.region_code)
    }
    if (value.region_id is Optional.Present) {
      writer.name("region_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.region_id)
    }
  }
}
