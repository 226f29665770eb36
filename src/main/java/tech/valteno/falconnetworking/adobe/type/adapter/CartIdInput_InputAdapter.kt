/*
 * Serialises CartIdInput as a GraphQL input object for Apollo and writes cart_id only when it is
 * Present.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.CartIdInput

/**
 * Writes the fields of CartIdInput into the object that obj() opens; an Absent field is left out.
 */
object CartIdInput_InputAdapter : Adapter<CartIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartIdInput {
    // An input type is only ever sent to the server, so decoding it is refused outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartIdInput,
  ) {
    // Present(null) still writes "cart_id": null, while Absent leaves the key out entirely.
    if (value.cart_id is Optional.Present) {
      writer.name("cart_id")
      // present() unwraps Optional.Present before the nullable string adapter writes the value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cart_id)
    }
  }
}
