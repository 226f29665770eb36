/*
 * Converts a T1AuthTokenRequest to and from a JSON object whose single "userInfo" field is a
 * nested object. Reading and writing that nested object is handed to the
 * T1AuthTokenRequestUserInfo adapter obtained from Moshi, so its field rules apply inside. Unknown
 * names at the top level are skipped, and the request is built only once the object closes.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class T1AuthTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<T1AuthTokenRequest>() {
  /**
   * Index 0 stands for "userInfo"; every other name comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userInfo")

  private val t1AuthTokenRequestUserInfoAdapter: JsonAdapter<T1AuthTokenRequestUserInfo> =
      moshi.adapter<T1AuthTokenRequestUserInfo>(T1AuthTokenRequestUserInfo::class.java, emptySet(),
      "userInfo")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("T1AuthTokenRequest").append(')') 
      }

  override fun fromJson(reader: JsonReader): T1AuthTokenRequest {
    var userInfo: T1AuthTokenRequestUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            userInfo = t1AuthTokenRequestUserInfoAdapter.fromJson(reader)
            // An explicit JSON null is refused here, unlike an absent key, which is caught only
            // after endObject.
            if (userInfo == null) {
              throw Util.unexpectedNull("userInfo", "userInfo", reader)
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
    // With {"other":[1,2]} the unknown pair is skipped, userInfo stays null and missingProperty is
    // thrown.
    return T1AuthTokenRequest(
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: T1AuthTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userInfo")
    t1AuthTokenRequestUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
