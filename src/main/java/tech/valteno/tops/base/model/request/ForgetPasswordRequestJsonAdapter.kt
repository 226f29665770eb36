/*
 * Converts ForgetPasswordRequest to and from JSON with Moshi. fromJson matches each key against
 * three known names and skips any others. It decodes values through a shared string adapter and an
 * int adapter, clearing one mask bit per field seen. With all three present it calls the
 * constructor directly; otherwise the cached default-argument constructor fills the gaps from the
 * mask. toJson always writes all three keys in declaration order.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GENERATED CODE by Moshi Kotlin codegen.
 */
public class ForgetPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgetPasswordRequest>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("template", "websiteId", "email")

  /**
   * Used for both template and email, since both are strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "template")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "websiteId")

  @Volatile
  private var constructorRef: Constructor<ForgetPasswordRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ForgetPasswordRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ForgetPasswordRequest {
    var template: String? = null
    // Starts at 0 rather than null because the reflective call unboxes it into a primitive int
    // parameter, where null would fail; the mask makes the default win anyway.
    var websiteId: Int? = 0
    var email: String? = null
    // Every bit starts set; reading template, websiteId or email clears bit 0, 1 or 2, and any bit
    // left set selects that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
              "template", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          websiteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteId",
              "websiteId", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // All three low bits are cleared only when every key appeared. For example, with only email
    // present the mask is 0xfffffffb, so template becomes email_reset and websiteId becomes 0.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Non-default constructor, use it
      ForgetPasswordRequest(
          template = template!!,
          websiteId = websiteId!!,
          email = email!!
      )
    } else {
      val localConstructor: Constructor<ForgetPasswordRequest> = this.constructorRef ?:
          ForgetPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          template, // 0
          websiteId, // 1
          email, // 2
          mask0, // 3
          null // 4
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ForgetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when their values equal the defaults.
    writer.beginObject()
    writer.name("template")
    stringAdapter.toJson(writer, value_.template)
    writer.name("websiteId")
    intAdapter.toJson(writer, value_.websiteId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
