/*
 * Converts a T1AuthRefreshTokenRequest to and from a JSON object with one string field,
 * "refreshToken". fromJson looks up each name in a prebuilt options table, reads the value through
 * a string adapter taken from the Moshi instance, skips unknown names, and builds the request only
 * after the object closes. toJson writes that same field back.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class T1AuthRefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<T1AuthRefreshTokenRequest>() {
  /**
   * selectName returns 0 for "refreshToken" and -1 for any other name, which sends it to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "refreshToken")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("T1AuthRefreshTokenRequest").append(')') 
      }

  override fun fromJson(reader: JsonReader): T1AuthRefreshTokenRequest {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            refreshToken = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected here, so the later null check is reached only when
            // the key is absent.
            if (refreshToken == null) {
              throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"x":1,"refreshToken":"a"} the x pair is skipped and the result holds "a"; an object
    // without the key throws instead.
    return T1AuthRefreshTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: T1AuthRefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
