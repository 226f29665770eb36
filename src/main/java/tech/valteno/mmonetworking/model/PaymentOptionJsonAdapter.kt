/*
 * Converts PaymentOption to and from a JSON object keyed "code" and "payment", sharing one String
 * adapter for both. Parsing tolerates any key order and ignores unknown names. A bit mask of seen
 * keys decides whether the regular constructor is enough or whether the synthetic one that fills
 * defaults must be called. Writing emits both keys in a fixed order and rejects a null value.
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
public class PaymentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOption>() {
  /**
   * The position of each name fixes the index selectName returns: 0 for code, 1 for payment, -1
   * for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "payment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PaymentOption>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentOption").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentOption {
    var code: String? = null
    var payment: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          // Clearing bit 0 marks code as supplied, so with only code present the mask finishes at
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
              "payment", reader)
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
    // 0xfffffffc has both low bits cleared, which means both keys arrived.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters, no defaults.
      return PaymentOption(
          code = code!!,
          payment = payment!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PaymentOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so later parses skip the reflective lookup, and the field is volatile so other
          // threads see the stored constructor.
          this.constructorRef = it }
      // Call the synthetic constructor with default values
      return localConstructor.newInstance(
          code,
          payment,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("payment")
    stringAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
