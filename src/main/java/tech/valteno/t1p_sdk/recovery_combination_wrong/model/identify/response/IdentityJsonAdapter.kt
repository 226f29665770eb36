/*
 * Reads and writes Identity as a JSON object with the keys data, nextProcess and requestID, all of
 * them optional. The nested data object is passed to Moshi's adapter for IdentityData, and both
 * string keys use one shared nullable String adapter. Unknown keys are skipped and a repeated key
 * keeps its last value. toJson writes the three names in a fixed order.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Identity>() {

  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "nextProcess", "requestID")

  private val nullableIdentityDataAdapter: JsonAdapter<IdentityData?> = moshi.adapter(IdentityData::
      class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextProcess")

  /**
   * A capacity of 30 is the exact length: a 21-character prefix, an 8-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Identity").append(')') }

  override fun fromJson(reader: JsonReader): Identity {
    var `data`: IdentityData? = null
    var nextProcess: String? = null
    var requestID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data leaves the field null instead of producing an IdentityData whose
        // flags are null.
        0 -> `data` = nullableIdentityDataAdapter.fromJson(reader)
        1 -> nextProcess = nullableStringAdapter.fromJson(reader)
        2 -> requestID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Identity(
        data = `data`,
        nextProcess = nextProcess,
        requestID = requestID
    )
  }

  /**
   * A null Identity is rejected here, while null fields inside it are passed to the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Identity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableIdentityDataAdapter.toJson(writer, value_.`data`)
    writer.name("nextProcess")
    nullableStringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    nullableStringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
