/*
 * Converts RecoveryVerify to and from a JSON object with Moshi through one shared String adapter.
 * fromJson walks the object's keys, stores each recognised value by its index in the options table
 * and skips keys outside it. It builds the object only after the closing brace, so an absent field
 * fails there, while an explicit null fails as soon as it is read.
 */
package tech.valteno.t1p_sdk.base.model.recoveryverify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryVerifyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryVerify>() {
  /**
   * The position of each name here sets the index used in fromJson: 0 is nextProcess and 1 is
   * requestID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextProcess", "requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nextProcess")

  /**
   * 36 is the exact length of the result: 21 for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecoveryVerify").append(')')
    }

  public override fun fromJson(reader: JsonReader): RecoveryVerify {
    var nextProcess: String? = null
    var requestID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextProcess = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextProcess", "nextProcess", reader)
        1 -> requestID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestID", "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecoveryVerify(
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecoveryVerify?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
