/*
 * Converts the JSON response of the SocialLoginV3 mutation to and from SocialLoginV3Mutation.Data,
 * across three nested levels. Data reads the socialMediaTokenInput key and passes it to
 * SocialMediaTokenInput. That adapter reads seven strings plus a cookies_data object, which it
 * passes on to Cookies_data. Each level runs the same selectName loop against its own
 * RESPONSE_NAMES list and writes its keys back in that list's order. Every field on every level is
 * nullable, so a partial response still builds objects, with the missing parts left null.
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
import tech.valteno.falconnetworking.adobe.mutation.SocialLoginV3Mutation

object SocialLoginV3Mutation_ResponseAdapter {

  object Data : Adapter<SocialLoginV3Mutation.Data> {
    /**
     * The key socialMediaTokenInput is spelled again as a literal in toJson. Changing it here
     * alone would make reading and writing disagree.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "socialMediaTokenInput"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginV3Mutation.Data {
      var _socialMediaTokenInput: SocialLoginV3Mutation.SocialMediaTokenInput? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key leaves socialMediaTokenInput null. Otherwise the whole
          // nested object is consumed before the loop continues.
          0 -> _socialMediaTokenInput = SocialMediaTokenInput.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialLoginV3Mutation.Data(
        socialMediaTokenInput = _socialMediaTokenInput
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginV3Mutation.Data) {
      writer.name("socialMediaTokenInput")
      SocialMediaTokenInput.obj().nullable().toJson(writer, customScalarAdapters, value.socialMediaTokenInput)
    }
  }

  object SocialMediaTokenInput : Adapter<SocialLoginV3Mutation.SocialMediaTokenInput> {
    /**
     * Index 0 is the only object-valued entry, and indices 1 to 7 are strings, matching the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cookies_data",
      "email",
      "firstname",
      "lastname",
      "message",
      "message_code",
      "mobile_number",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginV3Mutation.SocialMediaTokenInput {
      var _cookies_data: SocialLoginV3Mutation.Cookies_data? = null
      var _email: String? = null
      var _firstname: String? = null
      var _lastname: String? = null
      var _message: String? = null
      var _message_code: String? = null
      var _mobile_number: String? = null
      var _token: String? = null
      // Key order in the response does not matter. For example, token then email give indices 7
      // then 1. Any index outside 0..7 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the entire cookies_data object through Cookies_data before the next key is
          // selected. A JSON null leaves it null.
          0 -> _cookies_data = Cookies_data.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _mobile_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // firstname and lastname here are separate from those inside cookies_data. Each level fills
      // them from its own keys.
      return SocialLoginV3Mutation.SocialMediaTokenInput(
        cookies_data = _cookies_data,
        email = _email,
        firstname = _firstname,
        lastname = _lastname,
        message = _message,
        message_code = _message_code,
        mobile_number = _mobile_number,
        token = _token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginV3Mutation.SocialMediaTokenInput) {
      writer.name("cookies_data")
      // Written first to follow RESPONSE_NAMES order. A null cookies_data becomes JSON null rather
      // than an empty object.
      Cookies_data.obj().nullable().toJson(writer, customScalarAdapters, value.cookies_data)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)

      writer.name("mobile_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile_number)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Cookies_data : Adapter<SocialLoginV3Mutation.Cookies_data> {
    /**
     * Five string keys and one integer key, store_id at index 5. customer_id is handled as a
     * string, not a number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer_group",
      "customer_id",
      "customer_token",
      "firstname",
      "lastname",
      "store_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginV3Mutation.Cookies_data {
      var _customer_group: String? = null
      var _customer_id: String? = null
      var _customer_token: String? = null
      var _firstname: String? = null
      var _lastname: String? = null
      var _store_id: Int? = null
      // Same loop shape as the outer level. A repeated key keeps its last value, and an index
      // outside 0..5 stops reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer_group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _customer_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _customer_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _store_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields absent from the response remain null. For example, a payload with only
      // customer_token gives a Cookies_data with five null fields.
      return SocialLoginV3Mutation.Cookies_data(
        customer_group = _customer_group,
        customer_id = _customer_id,
        customer_token = _customer_token,
        firstname = _firstname,
        lastname = _lastname,
        store_id = _store_id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginV3Mutation.Cookies_data) {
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

      // Writes the number or JSON null, in the same form fromJson reads back through
      // NullableIntAdapter.
      writer.name("store_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.store_id)
    }
  }
}
