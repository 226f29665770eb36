/*
 * Converts CreditCardPayment to and from a JSON object holding the string keys url and payload,
 * and ignores any other keys. fromJson tracks which keys were present in a bit mask. It builds the
 * object directly when both were present, and otherwise through the reflective defaults
 * constructor cached in constructorRef. toJson writes both keys every time.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCardPayment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<CreditCardPayment>? = null

  /**
   * 39 is the exact length of the result: 21 prefix characters, 17 for the name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreditCardPayment").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditCardPayment {
    var result: CreditCardPayment
    reader.beginObject()
    var url: String? = null
    var payload: String? = null
    var mask = -1
    while (reader.hasNext()) {
      // Indexes follow the order in options, 0 for url and 1 for payload. A JSON null for either
      // field throws rather than using the empty default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -4. A body with only payload leaves -3 and takes the else branch,
    // where url becomes empty.
    if (mask == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditCardPayment(
        url = url!!,
        payload = payload!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreditCardPayment::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Unread fields are passed as null and then replaced by their defaults, because their bits
      // are still set in mask.
      result = localConstructor.newInstance(
        url,
        payload,
        mask,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreditCardPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("payload")
    stringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
