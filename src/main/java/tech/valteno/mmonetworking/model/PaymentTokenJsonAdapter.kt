/*
 * Serializes PaymentToken to and from a JSON object with five string keys using a single Moshi
 * String adapter. fromJson walks the object once, stores each recognized value, clears one mask
 * bit per key seen and skips unknown keys. It then picks the plain constructor if all five
 * arrived, or the cached synthetic constructor otherwise. toJson writes all five keys in
 * declaration order and throws on a null token.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE. DO NOT MODIFY.
 */
public class PaymentTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentToken>() {
  /**
   * Indices 0 through 4 from selectName follow this order and map to bits 0 through 4 of mask0.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "description", "mid", "version", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PaymentToken>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PaymentToken").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentToken {
    var code: String? = null
    var description: String? = null
    var mid: String? = null
    var version: String? = null
    var token: String? = null
    // Starts with all bits set, and each key read clears its bit, so missing only mid leaves bit 2
    // set and ends at 0xffffffe4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null JSON value throws rather than using the empty default, and a key repeated in the
        // body keeps its last value.
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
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
    // 0xffffffe0 has the low five bits cleared, which is reached only when every key appeared at
    // least once.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters, no defaults.
      return PaymentToken(
          code = code!!,
          description = description!!,
          mid = mid!!,
          version = version!!,
          token = token!!
      )
    } else {
      // The signature is the five Strings, the Int mask and Moshi's constructor marker. Unread
      // fields go in as null, and the set mask bits make the constructor use their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PaymentToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the synthetic constructor with default values
      return localConstructor.newInstance(
          code,
          description,
          mid,
          version,
          token,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names here are written literally and must match the names in options for a round trip.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("mid")
    stringAdapter.toJson(writer, value_.mid)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
