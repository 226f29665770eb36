/*
 * Reads and writes RecoveryCreatePinResponse as a JSON object with one required string field,
 * nextProcess. fromJson skips unknown keys, keeps the last nextProcess it sees, and checks that
 * the field was present only after the object closes. toJson refuses a null value and writes the
 * single field.
 */
package tech.valteno.t1p_sdk.base.model.recoverycreatepin.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryCreatePinResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryCreatePinResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextProcess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")

  /**
   * The capacity 47 is the exact length of GeneratedJsonAdapter(RecoveryCreatePinResponse): 21
   * plus 25 plus 1 characters.
   */
  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
    append("RecoveryCreatePinResponse")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): RecoveryCreatePinResponse {
    var nextProcess: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once instead of reaching the missing-property check after the
        // loop.
        0 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
            "nextProcess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key, including any nested object or array, is consumed whole,
          // so the next read starts at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecoveryCreatePinResponse(
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecoveryCreatePinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.endObject()
  }
}
