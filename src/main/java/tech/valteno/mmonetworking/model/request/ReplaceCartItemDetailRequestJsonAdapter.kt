/*
 * Reads and writes ReplaceCartItemDetailRequest as JSON through Moshi. fromJson sends each known
 * key, by its index in options, to the string, int or product-option adapter, and skips unknown
 * keys. Each property it reads clears one bit in mask0. If all four were read, the primary
 * constructor is used. Otherwise a reflective defaults constructor, cached once found, fills the
 * missing properties. toJson emits all four keys in declaration order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.ReplaceCartItemDetailProductOption

class ReplaceCartItemDetailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceCartItemDetailRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "sku",
            "qty",
            "quote_id",
            "product_option")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "sku")

    /**
     * This one int adapter serves both "qty" and "quote_id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "quantity")

    private val replaceCartItemDetailProductOptionAdapter:
            JsonAdapter<ReplaceCartItemDetailProductOption> =
            moshi.adapter<ReplaceCartItemDetailProductOption>(
            ReplaceCartItemDetailProductOption::class.java, emptySet(), "productOption")

    @Volatile
    private var constructorRef: Constructor<ReplaceCartItemDetailRequest>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter")
     append('(').append("ReplaceCartItemDetailRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ReplaceCartItemDetailRequest {
    // quantity and quoteId start at 0 only so they are initialized. While their mask bits stay
    // set, the defaults constructor ignores these values.
    var quantity = 0
    reader.beginObject()
    var quoteId = quantity
    // Each set bit marks a property that was not read and takes its default value
    var mask0 = -1
    var sku: String? = null
    var productOption: ReplaceCartItemDetailProductOption? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sku = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null for "qty" throws instead of becoming 0.
          quantity = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("quantity", "qty", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          quoteId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("quoteId", "quote_id", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          productOption = replaceCartItemDetailProductOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productOption", "product_option", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all cleared. If only "sku" and "qty" were read, mask0 is -4, and
    // the reflective path supplies defaults for quoteId and productOption.
    if (mask0 == -16) {
      return ReplaceCartItemDetailRequest(
          sku = sku as String,
          quantity = quantity,
          quoteId = quoteId,
          productOption = productOption as ReplaceCartItemDetailProductOption
      )
    }
    // These parameter types must match the four properties, followed by the mask int and the
    // marker that Kotlin adds for default arguments. getDeclaredConstructor throws if they differ.
    val localConstructor: Constructor<ReplaceCartItemDetailRequest> = this.constructorRef
        ?: ReplaceCartItemDetailRequest::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            ReplaceCartItemDetailProductOption::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // sku and productOption may still be null here. Their set mask bits make the constructor
    // replace them with their declared defaults.
    return localConstructor.newInstance(sku, quantity, quoteId, productOption, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReplaceCartItemDetailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Default values are written too, so the output always carries all four keys.
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("qty")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("quote_id")
    intAdapter.toJson(writer, value_.quoteId)
    writer.name("product_option")
    replaceCartItemDetailProductOptionAdapter.toJson(writer, value_.productOption)
    writer.endObject()
  }
}
