/*
 * Serialises RemoveCustomerLoginSessionInput as a GraphQL input object for Apollo, sending token
 * only when it is Present.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.RemoveCustomerLoginSessionInput

/**
 * Writes the fields of RemoveCustomerLoginSessionInput into the object that obj() opens; an Absent field is left out.
 */
object RemoveCustomerLoginSessionInput_InputAdapter : Adapter<RemoveCustomerLoginSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCustomerLoginSessionInput {
    // Input types are only written, never read, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCustomerLoginSessionInput,
  ) {
    // Absent leaves token out of the object, and Present(null) writes an explicit null.
    if (value.token is Optional.Present) {
      writer.name("token")
      // present() strips the Optional.Present wrapper, and NullableStringAdapter writes the string
      // or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
