/*
 * Converts the JSON response of the SendMobileOtp mutation to and from SendMobileOtpMutation.Data.
 * Data reads the single top-level key and passes its object to the nested SendMobileOtp adapter,
 * which fills seven nullable fields. Reading matches each key against a RESPONSE_NAMES list with
 * selectName. Writing emits the keys in a fixed order inside an object that the caller or the
 * obj() wrapper opens and closes.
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
import tech.valteno.falconnetworking.adobe.mutation.SendMobileOtpMutation

object SendMobileOtpMutation_ResponseAdapter {

  object Data : Adapter<SendMobileOtpMutation.Data> {
    /**
     * The position of each name in this list is the branch number used in fromJson, so the list
     * and the when branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "SendMobileOtp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMobileOtpMutation.Data {
      // Stays null when the key is absent or its value is JSON null, so a response without
      // SendMobileOtp still yields a Data.
      var _sendMobileOtp: SendMobileOtpMutation.SendMobileOtp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps the reader into the nested object for the inner adapter, and nullable()
          // maps a JSON null to null instead of failing.
          0 -> _sendMobileOtp = SendMobileOtp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendMobileOtpMutation.Data(
        sendMobileOtp = _sendMobileOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMobileOtpMutation.Data) {
      writer.name("SendMobileOtp")
      SendMobileOtp.obj().nullable().toJson(writer, customScalarAdapters, value.sendMobileOtp)
    }
  }

  object SendMobileOtp : Adapter<SendMobileOtpMutation.SendMobileOtp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "otp_reference_code",
      "message",
      "message_code",
      "timer",
      "retry_count",
      "mobile_number",
      "name"
    )

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing key
     * leaves its field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMobileOtpMutation.SendMobileOtp {
      var _otp_reference_code: String? = null
      var _message: String? = null
      var _message_code: String? = null
      var _timer: Int? = null
      var _retry_count: Int? = null
      var _mobile_number: String? = null
      var _name: String? = null
      // Once selectName returns an index outside 0..6, such as at the end of the object, the
      // labelled break ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _otp_reference_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // timer and retry_count are read as JSON integers, and the other five fields as strings.
          3 -> _timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _retry_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _mobile_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SendMobileOtpMutation.SendMobileOtp(
        otp_reference_code = _otp_reference_code,
        message = _message,
        message_code = _message_code,
        timer = _timer,
        retry_count = _retry_count,
        mobile_number = _mobile_number,
        name = _name
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and every key is present, with JSON null for null
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMobileOtpMutation.SendMobileOtp) {
      writer.name("otp_reference_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.otp_reference_code)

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

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
