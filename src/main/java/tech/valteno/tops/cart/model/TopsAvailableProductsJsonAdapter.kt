/*
 * Reads and writes TopsAvailableProducts as a JSON object with snake_case keys. fromJson matches
 * each key against a fixed name list and records the fields that arrived in a bitmask. If all
 * seven arrived it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor by reflection, so missing fields take their declared defaults. toJson writes all
 * seven keys in a fixed order.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsAvailableProductsJsonAdapter(moshi: Moshi) : JsonAdapter<TopsAvailableProducts>() {
  @Volatile
  private var constructorRef: Constructor<TopsAvailableProducts>? = null
  /**
   * The position of each name here is the index that selectName returns. It must stay in step with
   * the when branches and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "sku",
    "product_id",
    "stock_id",
    "qty",
    "min_qty",
    "min_sale_qty",
    "max_sale_qty",
  )

  /**
   * Each adapter is shared by the fields of its value type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "minQty")

  override fun fromJson(reader: JsonReader): TopsAvailableProducts {
    var sku: String? = ""
    var productId: Int? = 0
    var stockId: Int? = 0
    var qty: Int? = 0
    var minQty: Double? = 0.0
    var minSaleQty: Double? = 0.0
    var maxSaleQty: Double? = 0.0
    // All bits start set. Reading a field clears its own bit, from sku at bit 0 to maxSaleQty at
    // bit 6. A bit that is still set later tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a known key throws instead of falling back to the default.
            sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            productId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productId", "product_id", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            stockId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("stockId", "stock_id", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            minQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQty",
                "min_qty", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            minSaleQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSaleQty",
                "min_sale_qty", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            maxSaleQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSaleQty",
                "max_sale_qty", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unrecognised key is also discarded, so extra keys do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is the mask with bits 0 to 6 cleared. For example, if only sku and qty are
    // present, bits 0 and 3 are cleared, leaving 0xfffffff6. The else branch then runs, and the
    // five missing fields take their defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are present.
      TopsAvailableProducts(
          sku = sku!!,
          productId = productId!!,
          stockId = stockId!!,
          qty = qty!!,
          minQty = minQty!!,
          minSaleQty = minSaleQty!!,
          maxSaleQty = maxSaleQty!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TopsAvailableProducts::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the constructor's parameters, then the mask, then null for the marker
      // parameter.
      localConstructor.newInstance(
          sku,
          productId,
          stockId,
          qty,
          minQty,
          minSaleQty,
          maxSaleQty,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopsAvailableProducts?) {
    // A null value is rejected; writing nullable values needs the adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("stock_id")
    intAdapter.toJson(writer, value.stockId)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.name("min_qty")
    doubleAdapter.toJson(writer, value.minQty)
    writer.name("min_sale_qty")
    doubleAdapter.toJson(writer, value.minSaleQty)
    writer.name("max_sale_qty")
    doubleAdapter.toJson(writer, value.maxSaleQty)
    writer.endObject()
  }

  /**
   * 43 is only the initial capacity of the StringBuilder.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TopsAvailableProducts").append(')')
      }
}
