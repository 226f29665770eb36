/*
 * Converts TopsT1PassportDataRequest to and from a JSON object keyed by the five snake_case names.
 * fromJson accepts keys in any order, rejects explicit nulls and skips unknown keys. It records
 * which keys appeared in a bit mask, and that mask chooses between the plain constructor and a
 * cached Kotlin defaults constructor that fills in the missing fields. toJson always writes all
 * five keys in a fixed order. Apart from the lazily cached constructor, the adapter keeps no state
 * between calls.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [TopsT1PassportDataRequest].
 */
class TopsT1PassportDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsT1PassportDataRequest>() {
  /**
   * The key order fixes the indices that selectName returns, so it must stay aligned with the when
   * branches in fromJson: access_token is 0 and token_type is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "expires_in", "scope", "token_type")

  /**
   * One String adapter serves all four String properties, while expiresIn uses the separate
   * primitive Int adapter below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  /**
   * The capacity 47 is exactly the length of the text built here.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TopsT1PassportDataRequest").append(')')
      }

  /**
   * Filled by the first fromJson call that lacks some key, then reused; volatile so that other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<TopsT1PassportDataRequest>? = null

  override fun fromJson(reader: JsonReader): TopsT1PassportDataRequest {
    var accessToken: String? = null
    var refreshToken: String? = null
    // Placeholder only: when expires_in is absent, its mask bit stays set and the defaults
    // constructor substitutes 3600 instead.
    var expiresIn: Int = 0
    var scope: String? = null
    var tokenType: String? = null
    // Starts with every bit set, and each key found clears its own bit, from bit 0 for
    // access_token to bit 4 for token_type, so a low bit still set means that field falls back to
    // its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default.
          accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accessToken", "access_token", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          expiresIn = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expiresIn", "expires_in", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          scope = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scope", "scope", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          tokenType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tokenType", "token_type", reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means that exactly the low five bits were cleared, so every key arrived. For
    // example, a body with only access_token and scope leaves mask at 0xfffffff6, so refreshToken,
    // expiresIn and tokenType take their defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsT1PassportDataRequest(
          accessToken!!,
          refreshToken!!,
          expiresIn,
          scope!!,
          tokenType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopsT1PassportDataRequest> =
          this.constructorRef ?:  TopsT1PassportDataRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask and a null marker follow the five values, and any null or placeholder value whose
      // mask bit is set is replaced by that parameter's default.
      return localConstructor.newInstance(
          accessToken,
          refreshToken,
          expiresIn,
          scope,
          tokenType,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written even when it still holds its default, so the output always carries
   * all five keys.
   */
  override fun toJson(writer: JsonWriter, value_: TopsT1PassportDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
