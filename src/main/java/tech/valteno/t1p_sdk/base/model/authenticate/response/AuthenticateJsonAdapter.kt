/*
 * Converts an Authenticate to and from a JSON object with the keys requestID, nextProcess and
 * data. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * builds the object only after the closing brace, so a missing required key is reported after the
 * whole object has been read. toJson writes all three keys in a fixed order, passing each value to
 * the matching String or AuthenticateData adapter.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticateJsonAdapter(moshi: Moshi) : JsonAdapter<Authenticate>() {
  /**
   * The index of each name here is the number matched by the when branches in fromJson, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "nextProcess",
      "data")

  /**
   * This single String adapter serves both requestID and nextProcess.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  private val nullableAuthenticateDataAdapter: JsonAdapter<AuthenticateData?> =
      moshi.adapter(AuthenticateData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Authenticate").append(')') }

  public override fun fromJson(reader: JsonReader): Authenticate {
    var requestID: String? = null
    var nextProcess: String? = null
    var data: AuthenticateData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for requestID throws here rather than counting as absent.
        0 -> requestID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestID", "requestID", reader)
        1 -> nextProcess = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextProcess", "nextProcess", reader)
        // A JSON null and an absent key both leave data null.
        2 -> data = nullableAuthenticateDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"requestID":"a"} throws missingProperty for nextProcess here.
    return Authenticate(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Authenticate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("data")
    // A null data is handed to the nullable adapter rather than skipped here.
    nullableAuthenticateDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
