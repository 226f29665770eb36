/*
 * Writes an AddressDataInput as JSON object fields: three Int ids and a string postcode, with
 * parsing refused. The method emits names and values only, so the caller must already have begun
 * the enclosing object, as AvailableRetailerShopListInput_InputAdapter does through obj().
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.AddressDataInput

object AddressDataInput_InputAdapter : Adapter<AddressDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressDataInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressDataInput) {
    // A field is skipped when Absent; Present(null) yields "district_id": null, and Present(5)
    // yields "district_id": 5.
    if (value.district_id is Optional.Present) {
      writer.name("district_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.district_id)
    }
    if (value.postcode is Optional.Present) {
      writer.name("postcode")
      // present() unwraps the Optional before the nullable string adapter writes the inner value
      // or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postcode)
    }
    if (value.region_id is Optional.Present) {
      writer.name("region_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.region_id)
    }
    if (value.subdistrict_id is Optional.Present) {
      writer.name("subdistrict_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.subdistrict_id)
    }
  }
}
