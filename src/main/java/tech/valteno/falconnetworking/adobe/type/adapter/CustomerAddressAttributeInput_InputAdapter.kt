/*
 * Serialises CustomerAddressAttributeInput as a GraphQL input object for Apollo, always writing
 * both of its required string fields.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.type.CustomerAddressAttributeInput

/**
 * Writes the fields of CustomerAddressAttributeInput into the object that obj() opens; an Absent field is left out.
 */
object CustomerAddressAttributeInput_InputAdapter : Adapter<CustomerAddressAttributeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressAttributeInput {
    // Input types go only to the server, so this direction throws instead of decoding.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerAddressAttributeInput,
  ) {
    // Both fields are non-optional, so each one is written on every call and none is skipped.
    writer.name("attribute_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
    // Each name() must be followed by exactly one value before the next name, so these pairs must
    // stay in this order.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
