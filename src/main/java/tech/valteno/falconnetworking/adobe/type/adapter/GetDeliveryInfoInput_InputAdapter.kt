/*
 * Serialises GetDeliveryInfoInput as a GraphQL input object for Apollo, writing address_id as a
 * nullable integer only when it is Present.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.GetDeliveryInfoInput

/**
 * Writes the fields of GetDeliveryInfoInput into the object that obj() opens; an Absent field is left out.
 */
object GetDeliveryInfoInput_InputAdapter : Adapter<GetDeliveryInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeliveryInfoInput {
    // Input types are only ever written, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDeliveryInfoInput,
  ) {
    // Absent omits the address_id key completely, while Present(null) sends "address_id": null,
    // which the server may treat differently.
    if (value.address_id is Optional.Present) {
      writer.name("address_id")
      // present() unwraps the Optional, and NullableIntAdapter writes either the number or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.address_id)
    }
  }
}
