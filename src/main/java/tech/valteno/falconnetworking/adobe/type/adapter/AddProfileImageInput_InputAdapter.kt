/*
 * Serializes an AddProfileImageInput into the fields of a JSON object for a GraphQL request, and
 * refuses to read one back. Each of the three string fields is written only when its Optional is
 * Present. An Absent field is left out of the JSON entirely, while Present(null) is written as an
 * explicit null.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.AddProfileImageInput

object AddProfileImageInput_InputAdapter : Adapter<AddProfileImageInput> {
  /**
   * Input objects only travel from client to server, so any attempt to parse one throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProfileImageInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProfileImageInput) {
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.image)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
