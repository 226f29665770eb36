/*
 * Converts TopsProductExtensionAttributes to and from a JSON object with Moshi. The stock_item
 * value is passed to the StockItem adapter taken from the shared Moshi instance. fromJson records
 * in a bit mask which constructor parameters it has read. From that mask it picks either the plain
 * constructor or a default-filling one. toJson always writes the single field.
 */
package tech.valteno.tops.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.StockItem

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class TopsProductExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopsProductExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stock_item")

  private val stockItemAdapter: JsonAdapter<StockItem> =
      moshi.adapter<StockItem>(StockItem::class.java, emptySet(), "stockItem")

  @Volatile
  private var constructorRef: Constructor<TopsProductExtensionAttributes>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TopsProductExtensionAttributes").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TopsProductExtensionAttributes {
    var stockItem: StockItem? = null
    // Starts with all bits set, meaning every parameter still needs its default; reading
    // stock_item clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for stock_item throws instead of falling back to the default.
          stockItem = stockItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stockItem", "stock_item", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means stock_item was read, so the plain constructor is enough. For {},
    // the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return TopsProductExtensionAttributes(
        stockItem = stockItem!!
      )
    } else {
      // This constructor takes the value, the mask and a marker, and substitutes StockItem()
      // wherever a bit is set. The reflective lookup is cached after its first use.
      val localConstructor: Constructor<TopsProductExtensionAttributes> =
          this.constructorRef ?:
          TopsProductExtensionAttributes::class.java.getDeclaredConstructor(StockItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        stockItem,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: TopsProductExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stock_item")
    stockItemAdapter.toJson(writer, value_.stockItem)
    writer.endObject()
  }
}
