/*
 * Reads and writes AuthenToken as a JSON object of five string fields through Moshi's streaming
 * API. fromJson clears one mask bit per field it reads, then passes the values and the mask to the
 * data class's defaults constructor, which uses the declared empty-string default wherever a bit
 * is still set; that constructor is found by reflection once and cached.
 */
package tech.valteno.t1p_sdk.base.model.verifylogin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenToken>() {
  /**
   * Index order here matches the when branches below: access_token is 0 and token_type is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "refresh_token", "scope", "token_type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * Set on the first read and reused; a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenToken>? = null

  /**
   * 33 = 21 prefix characters + 11 for AuthenToken + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthenToken").append(')') }

  override fun fromJson(reader: JsonReader): AuthenToken {
    reader.beginObject()
    // -1 has every bit set, so each parameter starts out as defaulted.
    var mask0 = -1
    var accessToken: String? = null
    var expiresIn: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    var tokenType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          if (accessToken == null) {
              throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
          // Clears bit 0; later branches clear bits 1 to 4, so reading only access_token and scope
          // leaves 0xFFFFFFF6 and the other three fields default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresIn = stringAdapter.fromJson(reader)
          if (expiresIn == null) {
              throw Util.unexpectedNull("expiresIn", "expires_in", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          refreshToken = stringAdapter.fromJson(reader)
          if (refreshToken == null) {
              throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          scope = stringAdapter.fromJson(reader)
          if (scope == null) {
              throw Util.unexpectedNull("scope", "scope", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tokenType = stringAdapter.fromJson(reader)
          if (tokenType == null) {
              throw Util.unexpectedNull("tokenType", "token_type", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameters are the five Strings, the Int mask and the marker class.
    val localConstructor = constructorRef ?:
        AuthenToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Unread fields go in as null and are ignored because their bits are still set; the final null
    // fills the marker parameter.
    return localConstructor.newInstance(
        accessToken,
        expiresIn,
        refreshToken,
        scope,
        tokenType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenToken?) {
    // Refuses null; wrap the adapter with nullSafe() to write it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.endObject()
  }
}
