/*
 * Reads and writes the response of the activation-email mutation. Data reads the top-level
 * sendActivationEmail field and delegates the nested object to the SendActivationEmail adapter
 * through obj().nullable(), which supplies the braces and the null case. The nested adapter
 * collects two nullable strings and two nullable integers in any order, then builds the result.
 * toJson writes all four fields back in the fixed order of RESPONSE_NAMES.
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
import tech.valteno.falconnetworking.adobe.mutation.SendActivationEmailMutation

public object SendActivationEmailMutation_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  public object Data : Adapter<SendActivationEmailMutation.Data> {
    /**
     * The single top-level name maps to index 0, which is the only branch that reads a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendActivationEmail")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendActivationEmailMutation.Data {
      var _sendActivationEmail: SendActivationEmailMutation.SendActivationEmail? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves the property null without calling the nested adapter. An
          // object is opened, read by SendActivationEmail, and closed by obj().
          0 -> _sendActivationEmail = SendActivationEmail.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendActivationEmailMutation.Data(
        sendActivationEmail = _sendActivationEmail
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendActivationEmailMutation.Data,
    ) {
      writer.name("sendActivationEmail")
      SendActivationEmail.obj().nullable()
        .toJson(writer, customScalarAdapters, value.sendActivationEmail)
    }
  }

  /**
   * Adapter for [SendActivationEmail]
   */
  public object SendActivationEmail : Adapter<SendActivationEmailMutation.SendActivationEmail> {
    /**
     * Indices 0 to 3 in this list must match the four when branches below; reordering the list
     * without reordering the branches would put values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message_code", "message",
        "email_validation_timer", "retry_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendActivationEmailMutation.SendActivationEmail {
      var _message_code: String? = null
      var _message: String? = null
      var _email_validation_timer: Int? = null
      var _retry_count: Int? = null
      // For {"email_validation_timer":60,"retry_count":2}, selectName returns 2 and then 3, which
      // sets the two integers. The next result is outside the list, so the loop ends with
      // message_code and message still null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both integer fields use NullableIntAdapter, so a JSON null or a missing key leaves
          // them null instead of zero.
          2 -> _email_validation_timer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retry_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared keep their initial null, so a partial object still produces a
      // result with every property present.
      return SendActivationEmailMutation.SendActivationEmail(
        message_code = _message_code,
        message = _message,
        email_validation_timer = _email_validation_timer,
        retry_count = _retry_count
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendActivationEmailMutation.SendActivationEmail,
    ) {
      // All four keys are written even when their values are null, giving an object that always
      // has these four names in this order.
      writer.name("message_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("email_validation_timer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.email_validation_timer)
      writer.name("retry_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.retry_count)
    }
  }
}
