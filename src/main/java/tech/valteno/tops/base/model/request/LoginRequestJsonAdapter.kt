/*
 * Reads and writes LoginRequest as a JSON object with a single "tempToken" string. Reading skips
 * unknown names, rejects an explicit null, and uses a bit mask to track whether the token
 * appeared. If it did, the plain constructor is called; otherwise a reflectively found defaults
 * constructor supplies the empty-string default. Writing always emits the token.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tempToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tempToken")

  @Volatile
  private var constructorRef: Constructor<LoginRequest>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginRequest {
    var tempToken: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            tempToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tempToken", "tempToken", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {}, the mask stays -1 rather than becoming 0xfffffffe. The reflective
    // path then runs with bit 0 set, and tempToken becomes "".
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginRequest(
          tempToken = tempToken!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginRequest> = this.constructorRef ?:
          LoginRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // The trailing null fills the marker parameter, which exists only so that this constructor's
      // signature differs from the plain one.
      return localConstructor.newInstance(
          tempToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tempToken")
    stringAdapter.toJson(writer, value_.tempToken)
    writer.endObject()
  }
}
