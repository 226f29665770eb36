/*
 * Reads and writes PackageOptionProduct as a JSON object, handing each value to a Moshi adapter
 * for Int, String or List. fromJson marks each key it sees in a bit mask. When all five keys
 * arrived it calls the plain constructor; otherwise it calls a reflective defaults-aware
 * constructor, cached in constructorRef, so absent keys get their declared defaults. toJson always
 * writes all five keys.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionProductJsonAdapter(moshi: Moshi) : JsonAdapter<PackageOptionProduct>() {

  /**
   * selectName returns a matched key's position in this list, so this order must match the when
   * branches in fromJson. An unknown key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("item_id", "line_items", "product_id", "qty_available_current_sku",
      "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemId")

  private val listOfPackageOptionLineItemAdapter:
      JsonAdapter<List<PackageOptionLineItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackageOptionLineItem::class.java),
      emptySet(), "lineItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * fromJson fills this lazily on first use. Concurrent first calls may each look the constructor
   * up, and any of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<PackageOptionProduct>? = null

  /**
   * Capacity 42 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PackageOptionProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): PackageOptionProduct {
    // Int slots start at 0, not null, because the reflective constructor takes primitive ints and
    // cannot receive null. The 0 is ignored wherever the mask asks for the default.
    var itemId: Int? = 0
    var lineItems: List<PackageOptionLineItem>? = null
    var productId: Int? = 0
    var qtyAvailableCurrentSku: Int? = 0
    var sku: String? = null
    // Starts with all bits set. Each key read clears its own bit, so a bit still set marks a
    // property that must take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON value that yields null is rejected rather than replaced by the default.
            itemId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("itemId", "item_id", reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            lineItems = listOfPackageOptionLineItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lineItems", "line_items", reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            productId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productId", "product_id", reader)
            mask = mask and 0x4.inv()
        }
        3 -> {
            qtyAvailableCurrentSku = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("qtyAvailableCurrentSku",
                "qty_available_current_sku", reader)
            mask = mask and 0x8.inv()
        }
        4 -> {
            sku = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("sku", "sku", reader)
            mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, which means every key was present.
    return if (mask == -32) {
      @Suppress("UNCHECKED_CAST")
      PackageOptionProduct(
          itemId = itemId!!,
          lineItems = lineItems as List<PackageOptionLineItem>,
          productId = productId!!,
          qtyAvailableCurrentSku = qtyAvailableCurrentSku!!,
          sku = sku as String
      )
    } else {
      // Example: if only item_id and sku are present, the mask is -18. Bits 0x2, 0x4 and 0x8 stay
      // set, so lineItems, productId and qtyAvailableCurrentSku take emptyList, 0 and 0.
      val localConstructor = constructorRef ?:
          PackageOptionProduct::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructor.newInstance(
          itemId,
          lineItems,
          productId,
          qtyAvailableCurrentSku,
          sku,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PackageOptionProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("line_items")
    listOfPackageOptionLineItemAdapter.toJson(writer, value_.lineItems)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("qty_available_current_sku")
    intAdapter.toJson(writer, value_.qtyAvailableCurrentSku)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
