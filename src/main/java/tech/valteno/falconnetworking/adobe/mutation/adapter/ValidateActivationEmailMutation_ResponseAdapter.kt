/*
 * Converts the response of the activation-email validation mutation between JSON and
 * ValidateActivationEmailMutation.Data. Data handles the top-level key and hands the nested object
 * to ValidateActivationEmailLink through obj().nullable(), which opens and closes the object and
 * turns a JSON null into a null property. ValidateActivationEmailLink reads five optional fields
 * in whatever order they arrive and writes them back in a fixed order. Every field is nullable, so
 * a missing key and an explicit null both end up as null.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.ValidateActivationEmailMutation

object ValidateActivationEmailMutation_ResponseAdapter {

  object Data : Adapter<ValidateActivationEmailMutation.Data> {
    /**
     * The key is matched with its leading capital letter, while the Kotlin property starts
     * lower-case; fromJson and toJson use the same spelling, so data written here reads back.
     */
    val RESPONSE_NAMES: List<String> = listOf("ValidateActivationEmailLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateActivationEmailMutation.Data {
      var _validateActivationEmailLink: ValidateActivationEmailMutation.ValidateActivationEmailLink? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validateActivationEmailLink = ValidateActivationEmailLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidateActivationEmailMutation.Data(
        validateActivationEmailLink = _validateActivationEmailLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateActivationEmailMutation.Data) {
      writer.name("ValidateActivationEmailLink")
      ValidateActivationEmailLink.obj().nullable().toJson(writer, customScalarAdapters, value.validateActivationEmailLink)
    }
  }

  object ValidateActivationEmailLink : Adapter<ValidateActivationEmailMutation.ValidateActivationEmailLink> {
    val RESPONSE_NAMES: List<String> = listOf("token", "message_code", "message",
        "retry_count", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateActivationEmailMutation.ValidateActivationEmailLink {
      var _token: String? = null
      var _message_code: String? = null
      var _message: String? = null
      var _retry_count: Int? = null
      var _email: String? = null
      while(true) {
        // selectName returns the key's position in RESPONSE_NAMES, so each branch number must
        // match that list's order; for example "retry_count" is at position 3 and goes through the
        // Int adapter, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retry_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidateActivationEmailMutation.ValidateActivationEmailLink(
        token = _token,
        message_code = _message_code,
        message = _message,
        retry_count = _retry_count,
        email = _email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateActivationEmailMutation.ValidateActivationEmailLink) {
      // Fields are written in RESPONSE_NAMES order, and a null value is still written as an
      // explicit JSON null rather than left out.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("retry_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.retry_count)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
