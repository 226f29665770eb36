/*
 * Converts the JSON response of the mobile OTP verification mutation into VerifyMobileOtpMutation
 * model objects, and converts those objects back to JSON. Data reads the top-level
 * "ValidateMobileOtp" key and passes its object to ValidateMobileOtp. ValidateMobileOtp reads
 * eight fields and passes each element of "list_emails" to List_email. Each fromJson pairs a
 * RESPONSE_NAMES list with reader.selectName, whose returned index picks the branch, and each
 * toJson writes the same keys in the same order. Every field is nullable, so a key missing from
 * the response leaves its property null instead of failing.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.VerifyMobileOtpMutation

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object VerifyMobileOtpMutation_ResponseAdapter {
    public object Data: Adapter<VerifyMobileOtpMutation.Data> {
        /**
         * The position of each name is the index selectName returns, so index 0 here must stay
         * paired with the 0 branch in fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf("ValidateMobileOtp")

        override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                VerifyMobileOtpMutation.Data {
            // Starts as null and stays null when the response has no "ValidateMobileOtp" key or
            // sends it as JSON null.
            var _validateMobileOtp: VerifyMobileOtpMutation.ValidateMobileOtp? = null

            while (true) {
              // Any result other than 0 ends the loop, including the value selectName returns once
              // no listed name is left in the current object.
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around ValidateMobileOtp.fromJson,
                // and nullable() turns a JSON null into a null property instead of parsing it as
                // an object.
                0 -> _validateMobileOtp = ValidateMobileOtp.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }
            return VerifyMobileOtpMutation.Data(
              validateMobileOtp = _validateMobileOtp
            )
          }

        override public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: VerifyMobileOtpMutation.Data,
        ) {
          writer.name("ValidateMobileOtp")
          ValidateMobileOtp.obj().nullable().toJson(writer, customScalarAdapters,
              value.validateMobileOtp)
        }
      }

      /**
       * Reads and writes one element of list_emails, an object whose only field is a nullable
       * email string.
       */
      public object List_email: Adapter<VerifyMobileOtpMutation.List_email> {
        public val RESPONSE_NAMES: List<String> = listOf("email")

        override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                VerifyMobileOtpMutation.List_email {
            var _email: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return VerifyMobileOtpMutation.List_email(
              email = _email
            )
          }

        override public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: VerifyMobileOtpMutation.List_email,
        ) {
          writer.name("email")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
      }

      public object ValidateMobileOtp: Adapter<VerifyMobileOtpMutation.ValidateMobileOtp> {
        /**
         * Index order drives fromJson: a "timer" key makes selectName return 3, which sends its
         * value through NullableIntAdapter into _timer. Adding a field means appending the name
         * here, adding a matching branch with the next index, and writing the field in toJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
          "token",
          "message",
          "message_code",
          "timer",
          "retry_count",
          "mobile_number",
          "list_emails",
          "secret_token",
        )

        override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                VerifyMobileOtpMutation.ValidateMobileOtp {
            var _token: String? = null
            var _message: String? = null
            var _message_code: String? = null
            var _timer: Int? = null
            var _retry_count: Int? = null
            var _mobile_number: String? = null
            var _list_emails: List<VerifyMobileOtpMutation.List_email?>? = null
            var _secret_token: String? = null

            // Keys may arrive in any order, and if a key repeats, the later value overwrites the
            // earlier one because each branch simply reassigns its variable.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _retry_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _mobile_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable() lets the whole list be JSON null, list() reads a JSON
                // array, and the inner nullable() lets single entries be null. For example, an
                // array holding one email object and one null gives a two-element list whose
                // second item is null.
                6 -> _list_emails = List_email.obj().nullable().list().nullable().fromJson(reader,
                    customScalarAdapters)
                7 -> _secret_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return VerifyMobileOtpMutation.ValidateMobileOtp(
              token = _token,
              message = _message,
              message_code = _message_code,
              timer = _timer,
              retry_count = _retry_count,
              mobile_number = _mobile_number,
              list_emails = _list_emails,
              secret_token = _secret_token
            )
          }

        override public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: VerifyMobileOtpMutation.ValidateMobileOtp,
        ) {
          // Fields are written in RESPONSE_NAMES order, and null properties are still written as
          // keys with JSON null values.
          writer.name("token")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
          writer.name("message_code")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
          writer.name("timer")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.timer)
          writer.name("retry_count")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.retry_count)
          writer.name("mobile_number")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile_number)
          writer.name("list_emails")
          List_email.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
              value.list_emails)
          writer.name("secret_token")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.secret_token)
        }
      }
}
