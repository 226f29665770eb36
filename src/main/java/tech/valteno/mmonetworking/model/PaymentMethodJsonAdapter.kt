/*
 * Reads and writes PaymentMethod as a JSON object with "code" and "title" string fields through
 * Moshi. fromJson accepts the keys in any order and skips unknown ones. It records in a bit mask
 * which keys it saw, then builds the object either directly or through Kotlin's mask-taking
 * default-arguments constructor. toJson always writes both keys, code first.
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
public class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentMethod {
    var code: String? = null
    var title: String? = null
    // Every bit starts set, reading code clears bit 0 and reading title clears bit 1, so a body
    // with only title ends at 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of falling back to a default, and a repeated key
        // overwrites the earlier value.
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when both bits were cleared, so the !! assertions below cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters, no defaults.
      return PaymentMethod(
          code = code!!,
          title = title!!
      )
    } else {
      // The reflected constructor is looked up once and kept in constructorRef. Missing fields are
      // passed as null, and their still-set mask bits tell it which ones to replace with defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PaymentMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Call the synthetic constructor with default values
      return localConstructor.newInstance(
          code,
          title,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
