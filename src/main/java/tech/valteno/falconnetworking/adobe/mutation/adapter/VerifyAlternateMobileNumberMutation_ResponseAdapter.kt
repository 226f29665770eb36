/*
 * Converts the response of the alternate mobile number verification mutation between JSON and
 * VerifyAlternateMobileNumberMutation.Data. Data reads or writes the verifyAlternateMobileNumber
 * key and delegates its object to VerifyAlternateMobileNumber. The obj().nullable() wrapper
 * handles the object's braces and a JSON null, outside the field loop. VerifyAlternateMobileNumber
 * fills four nullable string fields from whichever known keys appear, in any order, and writes all
 * four back.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.VerifyAlternateMobileNumberMutation

object VerifyAlternateMobileNumberMutation_ResponseAdapter {

  object Data : Adapter<VerifyAlternateMobileNumberMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("verifyAlternateMobileNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyAlternateMobileNumberMutation.Data {
      var _verifyAlternateMobileNumber: VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves the property null without calling
          // VerifyAlternateMobileNumber.fromJson at all.
          0 -> _verifyAlternateMobileNumber = VerifyAlternateMobileNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyAlternateMobileNumberMutation.Data(
        verifyAlternateMobileNumber = _verifyAlternateMobileNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyAlternateMobileNumberMutation.Data) {
      writer.name("verifyAlternateMobileNumber")
      VerifyAlternateMobileNumber.obj().nullable().toJson(writer, customScalarAdapters, value.verifyAlternateMobileNumber)
    }
  }

  object VerifyAlternateMobileNumber : Adapter<VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber> {
    val RESPONSE_NAMES: List<String> = listOf("message_code", "message", "timer",
        "retry_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber {
      var _message_code: String? = null
      var _message: String? = null
      var _timer: String? = null
      // retry_count and timer are kept as strings here, unlike the Int retry_count of the
      // activation-email response, so callers must parse them before doing arithmetic.
      var _retry_count: String? = null
      while(true) {
        // A key that appears twice keeps the last value read, and a key that never appears leaves
        // its field null; any result outside 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retry_count = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber(
        message_code = _message_code,
        message = _message,
        timer = _timer,
        retry_count = _retry_count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyAlternateMobileNumberMutation.VerifyAlternateMobileNumber) {
      // Every field is written even when null, in the same order as RESPONSE_NAMES.
      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("timer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timer)
      writer.name("retry_count")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.retry_count)
    }
  }
}
