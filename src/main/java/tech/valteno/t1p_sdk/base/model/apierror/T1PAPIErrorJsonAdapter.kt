/*
 * Converts T1PAPIError to and from JSON with Moshi. It hands the nested "error" object to the
 * T1PAPIErrorBody adapter taken from the same Moshi instance. fromJson reads the keys error,
 * httpCode and httpError, tracks which are present in a mask, and builds the object through the
 * cached default-arguments constructor, so absent keys keep their declared defaults. toJson always
 * writes all three keys.
 */
package tech.valteno.t1p_sdk.base.model.apierror

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class T1PAPIErrorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<T1PAPIError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("error", "httpCode",
      "httpError")

  /**
   * The property name errorBody differs from the JSON key error, and both names are passed when
   * reporting a null value.
   */
  private val t1PAPIErrorBodyAdapter: JsonAdapter<T1PAPIErrorBody> =
      moshi.adapter(T1PAPIErrorBody::class.java, emptySet(), "errorBody")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "httpError")

  @Volatile
  private var constructorRef: Constructor<T1PAPIError>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("T1PAPIError").append(')')
  }

  override fun fromJson(reader: JsonReader): T1PAPIError {
    var errorBody: T1PAPIErrorBody? = null
    // This starts at 0, not null, because newInstance must unbox it into the constructor's
    // primitive int parameter even when the key is absent.
    var httpCode: Int? = 0
    var httpError: String? = null
    // Bits 0 to 2 mark error, httpCode and httpError; any bit still set makes the constructor use
    // that property's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorBody = t1PAPIErrorBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorBody",
              "error", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode", "httpCode",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          httpError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpError",
              "httpError", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A race between threads can at most repeat the reflective lookup, since each thread stores an
    // equivalent constructor.
    val localConstructor: Constructor<T1PAPIError>? = constructorRef
    val result: Constructor<T1PAPIError> = localConstructor ?: T1PAPIError::class.java.getDeclaredConstructor(T1PAPIErrorBody::class.java,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    return result.newInstance(errorBody, httpCode, httpError, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: T1PAPIError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    t1PAPIErrorBodyAdapter.toJson(writer, value_.errorBody)
    writer.name("httpCode")
    intAdapter.toJson(writer, value_.httpCode)
    writer.name("httpError")
    stringAdapter.toJson(writer, value_.httpError)
    writer.endObject()
  }
}
