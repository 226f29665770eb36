/*
 * Converts RecoveryVerifyRequest to and from a JSON object with Moshi, reading and writing both
 * fields through one shared String adapter. fromJson matches each key against a fixed options
 * table, keeps the last value seen for a repeated key, skips unknown keys, and fails on a null or
 * absent field. toJson writes requestID then answers and refuses a null value.
 */
package tech.valteno.t1p_sdk.base.model.recoveryverify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryVerifyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryVerifyRequest>() {
  /**
   * The position of each name here is the number matched in fromJson: 0 is requestID and 1 is
   * answers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID",
      "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestID")

  /**
   * 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RecoveryVerifyRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): RecoveryVerifyRequest {
    var requestID: String? = null
    var answers: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestID", "requestID", reader)
        1 -> answers = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answers", "answers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecoveryVerifyRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecoveryVerifyRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("answers")
    stringAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
