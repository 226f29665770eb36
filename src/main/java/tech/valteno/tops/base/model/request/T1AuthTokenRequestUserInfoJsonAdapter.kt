/*
 * Converts T1AuthTokenRequestUserInfo to and from a JSON object with the snake_case keys
 * grant_type, code, code_verifier and redirect_uri. fromJson collects each value into a nullable
 * local as its key appears, in any order, and skips unknown keys. Only after the object closes
 * does it check that all four are present and build the value. toJson writes all four keys in a
 * fixed order. One string adapter from the Moshi instance reads and writes every field.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class T1AuthTokenRequestUserInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<T1AuthTokenRequestUserInfo>() {
  /**
   * The position of each key here is the index that selectName returns and that the when branches
   * below match on, so changing the order in only one place would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "code",
      "code_verifier", "redirect_uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "grantType")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("T1AuthTokenRequestUserInfo").append(')') 
      }

  override fun fromJson(reader: JsonReader): T1AuthTokenRequestUserInfo {
    var grantType: String? = null
    var code: String? = null
    var codeVerifier: String? = null
    var redirectUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            grantType = stringAdapter.fromJson(reader)
            // The same null rejection is repeated for each key, and the error names both the
            // Kotlin property and its JSON key.
            if (grantType == null) {
              throw Util.unexpectedNull("grantType", "grant_type", reader)
            }
        }
        1 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
            }
        }
        2 -> {
            codeVerifier = stringAdapter.fromJson(reader)
            if (codeVerifier == null) {
              throw Util.unexpectedNull("codeVerifier", "code_verifier", reader)
            }
        }
        3 -> {
            redirectUri = stringAdapter.fromJson(reader)
            if (redirectUri == null) {
              throw Util.unexpectedNull("redirectUri", "redirect_uri", reader)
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
    // Arguments are checked in order, so with only grant_type and code present the first error is
    // for codeVerifier. A key that appears twice keeps its last value.
    return T1AuthTokenRequestUserInfo(
        grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier", "code_verifier",
            reader),
        redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirect_uri",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: T1AuthTokenRequestUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed, whatever order the keys had in the input.
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("code_verifier")
    stringAdapter.toJson(writer, value_.codeVerifier)
    writer.name("redirect_uri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }
}
