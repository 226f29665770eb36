/*
 * Converts the createCustomerAccountUsingEmail mutation's JSON response into the generated data
 * classes and back. Data reads the top-level field and hands its nested object to
 * CreateCustomerAccountUsingEmail, which fills token, message and message_code. Both readers and
 * both writers only handle name/value pairs, so the surrounding JSON object has to be opened and
 * closed by whoever calls them.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingEmailMutation

object  CreateCustomerAccountUsingEmailMutation_ResponseAdapter {

  object Data : Adapter<CreateCustomerAccountUsingEmailMutation.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when, so
     * reordering it means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("createCustomerAccountUsingEmail")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountUsingEmailMutation.Data {
      var createCustomerAccountUsingEmail:
          CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail? = null
      // Reads keys until selectName reports no further listed name; an absent key leaves the field
      // null, and a repeated key overwrites the earlier value.
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the nested adapter, and
          // nullable() turns a JSON null into a null field.
          0 -> createCustomerAccountUsingEmail =
              CreateCustomerAccountUsingEmail.obj().nullable().fromJson(jsonReader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountUsingEmailMutation.Data(
        createCustomerAccountUsingEmail = createCustomerAccountUsingEmail
      )
    }



    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingEmailMutation.Data,
    ) {
      // No beginObject here, so the caller must already have opened the enclosing object.
      jsonWriter.name("createCustomerAccountUsingEmail")
      CreateCustomerAccountUsingEmail.obj().nullable().toJson(jsonWriter,
          customScalarAdapters, value.createCustomerAccountUsingEmail)
    }
  }

  object CreateCustomerAccountUsingEmail :
      Adapter<CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail> {
    /**
     * Indices 0, 1 and 2 match the three branches in fromJson below.
     */
    val RESPONSE_NAMES = listOf("token", "message", "message_code")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail {
      // Each field starts null, so a field missing from the response stays null in the result.
      var token: String? = null
      var message: String? = null
      var message_code: String? = null
      while (true) {
        when (jsonReader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
          2 -> message_code = NullableStringAdapter.fromJson(jsonReader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail(
        token = token,
        message = message,
        message_code = message_code
      )
    }



    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail,
    ) {
      // All three keys are always written, and a null value becomes a JSON null rather than being
      // omitted.
      jsonWriter.name("token")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.token)

      jsonWriter.name("message")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.message)

      jsonWriter.name("message_code")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters,
          value.message_code)
    }
  }
}
