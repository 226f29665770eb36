/*
 * Reads and writes the response of the create-account-by-mobile-number mutation. Data.fromJson
 * finds the createCustomerAccount field and passes it through obj().nullable() to
 * CreateCustomerAccount.fromJson, which collects token, message and message_code. toJson walks the
 * same path in reverse, writing each field name before its value.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountByMobileNumberMutation

object CreateCustomerAccountByMobileNumberMutation_ResponseAdapter {
  object CreateCustomerAccount :
      Adapter<CreateCustomerAccountByMobileNumberMutation.CreateCustomerAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountByMobileNumberMutation.CreateCustomerAccount {
      // All three fields start null and stay null when the response omits them, so a reply of
      // {"token":"t","message":null} yields token "t", message null and message_code null.
      var token: String? = null
      var message: String? = null
      var message_code: String? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES; reordering that list without
        // renumbering these branches would put values in the wrong fields. Any other result of
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountByMobileNumberMutation.CreateCustomerAccount(
        token = token,
        message = message,
        message_code = message_code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCustomerAccountByMobileNumberMutation.CreateCustomerAccount,
    ) {
      // Null fields are still written, as JSON null, so the output always carries all three names.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
    }

    val RESPONSE_NAMES: List<String> = listOf("token", "message", "message_code")
  }

  object Data : Adapter<CreateCustomerAccountByMobileNumberMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountByMobileNumberMutation.Data {
      var createCustomerAccount: CreateCustomerAccountByMobileNumberMutation.CreateCustomerAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CreateCustomerAccount, which only
          // reads or writes the fields inside it; nullable() lets a JSON null become a null
          // createCustomerAccount.
          0 -> createCustomerAccount =
              CreateCustomerAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountByMobileNumberMutation.Data(
        createCustomerAccount = createCustomerAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCustomerAccountByMobileNumberMutation.Data,
    ) {
      writer.name("createCustomerAccount")
      CreateCustomerAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCustomerAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("createCustomerAccount")
  }
}
