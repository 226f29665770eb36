/*
 * Converts the JSON response of the mutation whose result field is socialMediaCreateCustomer into
 * CreateCustomerAccountMutation objects and back. Data.fromJson reads socialMediaCreateCustomer
 * and hands it to SocialMediaCreateCustomer.fromJson. That method reads message, message_code and
 * token itself and hands cookies_data down to Cookies_data.fromJson. Each level is wrapped in
 * obj().nullable(), so any level can be null. toJson follows the same three levels, writing every
 * field in RESPONSE_NAMES order, nulls included.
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
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountMutation

object CreateCustomerAccountMutation_ResponseAdapter {
  /**
   * Parses the flat cookies_data object: five strings plus store_id as an integer, each left null
   * when absent.
   */
  object Cookies_data : Adapter<CreateCustomerAccountMutation.Cookies_data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountMutation.Cookies_data {
      var customer_group: String? = null
      var customer_id: String? = null
      var customer_token: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var store_id: Int? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, so 5 means store_id;
        // the branch numbers must follow that list's order. Any other index ends the loop, and the
        // object is built from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer_group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customer_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> customer_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // store_id is the one integer field; it is read and written with NullableIntAdapter
          // rather than the string adapter.
          5 -> store_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountMutation.Cookies_data(
        customer_group = customer_group,
        customer_id = customer_id,
        customer_token = customer_token,
        firstname = firstname,
        lastname = lastname,
        store_id = store_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCustomerAccountMutation.Cookies_data,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and null values are written as
      // JSON null rather than skipped.
      writer.name("customer_group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_group)

      writer.name("customer_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_id)

      writer.name("customer_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_token)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("store_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_id)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer_group", "customer_id",
        "customer_token", "firstname", "lastname", "store_id")
  }

  object Data : Adapter<CreateCustomerAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountMutation.Data {
      var socialMediaCreateCustomer: CreateCustomerAccountMutation.SocialMediaCreateCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A response of {"socialMediaCreateCustomer": null} passes through nullable() and gives
          // Data(socialMediaCreateCustomer = null); if the key is missing, the variable simply
          // stays null.
          0 -> socialMediaCreateCustomer =
              SocialMediaCreateCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCustomerAccountMutation.Data(
        socialMediaCreateCustomer = socialMediaCreateCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCustomerAccountMutation.Data,
    ) {
      // obj() wraps SocialMediaCreateCustomer's fields in their own JSON object; the nested
      // adapter writes no braces itself.
      writer.name("socialMediaCreateCustomer")
      SocialMediaCreateCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.socialMediaCreateCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf("socialMediaCreateCustomer")
  }

  object SocialMediaCreateCustomer :
      Adapter<CreateCustomerAccountMutation.SocialMediaCreateCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCustomerAccountMutation.SocialMediaCreateCustomer {
      var cookies_data: CreateCustomerAccountMutation.Cookies_data? = null
      var message: String? = null
      var message_code: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookies_data is itself an object, so it goes through Cookies_data wrapped in obj() for
          // its braces and nullable() for a JSON null.
          0 -> cookies_data =
              Cookies_data.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four values are passed on as read; none is checked, so callers must handle each being
      // null.
      return CreateCustomerAccountMutation.SocialMediaCreateCustomer(
        cookies_data = cookies_data,
        message = message,
        message_code = message_code,
        token = token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCustomerAccountMutation.SocialMediaCreateCustomer,
    ) {
      writer.name("cookies_data")
      // This mirrors the read path: Cookies_data is written as a nested object, or as null when
      // value.cookies_data is null.
      Cookies_data.obj().nullable().toJson(writer, customScalarAdapters,
          value.cookies_data)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    /**
     * Entry order fixes the branch numbers in fromJson: cookies_data 0, message 1, message_code 2,
     * token 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("cookies_data", "message", "message_code",
        "token")
  }
}
