/*
 * Converts RecoveryCreatePinRequest to and from a JSON object whose string fields requestID and
 * pin are both required. fromJson accepts the keys in any order, keeps the last value if a key
 * repeats, and builds the object only after the closing brace. toJson always writes requestID,
 * then pin. Both fields go through one string adapter taken from the Moshi instance.
 */
package tech.valteno.t1p_sdk.base.model.recoverycreatepin.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryCreatePinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryCreatePinRequest>() {
  /**
   * The order of these names sets the when branches below, so index 0 is requestID and index 1 is
   * pin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("RecoveryCreatePinRequest")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): RecoveryCreatePinRequest {
    var requestID: String? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        1 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input fails here, after the whole object has been read, while an
    // explicit JSON null fails earlier, inside the loop.
    return RecoveryCreatePinRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecoveryCreatePinRequest?) {
    // A null argument is refused rather than written as JSON null, so callers must wrap the
    // adapter with nullSafe() first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
