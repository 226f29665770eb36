/*
 * Converts between JSON objects with nine snake_case keys and
 * CartTotalSegmentItemExtensionAttributes. fromJson reads each known key through one of three
 * nested adapters and records in a bit mask which fields arrived. It then builds the object with
 * the direct constructor when all nine were present. Otherwise it makes a cached reflective call
 * to the Kotlin defaults constructor. toJson writes every field back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalSegmentItemExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalSegmentItemExtensionAttributes>() {
  /**
   * Key order matters: selectName returns the index of the matched key here, and fromJson uses
   * that index both as the when branch and as the bit it clears in mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gw_order_id",
      "gw_price", "tax_grandtotal_details", "gw_items_price", "gw_card_price", "gw_base_price",
      "gw_card_base_price", "gw_items_base_price", "gw_item_ids")

  /**
   * A single String adapter is shared by all seven string fields, from gw_order_id through
   * gw_items_base_price.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gwOrderId")

  private val listOfCartTotalTaxGrandTotalDetailAdapter:
      JsonAdapter<List<CartTotalTaxGrandTotalDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalTaxGrandTotalDetail::class.java),
      emptySet(), "cartTotalTaxGrandTotalDetails")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "gwItemIds")

  @Volatile
  private var constructorRef: Constructor<CartTotalSegmentItemExtensionAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "CartTotalSegmentItemExtensionAttributes" + ")"

  override fun fromJson(reader: JsonReader): CartTotalSegmentItemExtensionAttributes {
    reader.beginObject()
    // Starts with all 32 bits set; reading option i clears bit i, so after the loop any set bit
    // among bits 0 to 8 marks a field absent from the JSON.
    var mask = -1
    var gwOrderId: String? = null
    var gwPrice: String? = null
    var cartTotalTaxGrandTotalDetails: List<CartTotalTaxGrandTotalDetail>? = null
    var gwItemsPrice: String? = null
    var gwCardPrice: String? = null
    var gwBasePrice: String? = null
    var gwCardBasePrice: String? = null
    var gwItemsBasePrice: String? = null
    var gwItemIds: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to a default; if a key repeats,
          // the later value overwrites the earlier one.
          gwOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwOrderId",
              "gw_order_id", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          gwPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPrice",
              "gw_price", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          cartTotalTaxGrandTotalDetails =
              listOfCartTotalTaxGrandTotalDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cartTotalTaxGrandTotalDetails",
              "tax_grandtotal_details", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          gwItemsPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwItemsPrice",
              "gw_items_price", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          gwCardPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwCardPrice",
              "gw_card_price", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          gwBasePrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBasePrice",
              "gw_base_price", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          gwCardBasePrice = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("gwCardBasePrice", "gw_card_base_price", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          gwItemsBasePrice = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("gwItemsBasePrice", "gw_items_base_price", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          gwItemIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwItemIds",
              "gw_item_ids", reader)
          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly bits 0 to 8 clear, meaning all nine fields were read, so the !!
    // assertions below cannot fail. Example: JSON holding only gw_order_id and gw_price leaves
    // mask at 0xfffffffc, which takes the else branch.
    return if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartTotalSegmentItemExtensionAttributes(gwOrderId!!, gwPrice!!,
          cartTotalTaxGrandTotalDetails!!, gwItemsPrice!!, gwCardPrice!!, gwBasePrice!!,
          gwCardBasePrice!!, gwItemsBasePrice!!, gwItemIds!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<CartTotalSegmentItemExtensionAttributes> =
          this.constructorRef ?: CartTotalSegmentItemExtensionAttributes::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The defaults constructor treats each set bit in mask as a request for that parameter's
      // default, so the nulls passed for absent fields are ignored; the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(gwOrderId, gwPrice, cartTotalTaxGrandTotalDetails, gwItemsPrice,
          gwCardPrice, gwBasePrice, gwCardBasePrice, gwItemsBasePrice, gwItemIds, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartTotalSegmentItemExtensionAttributes?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null; a caller that needs null output has to
      // wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even one equal to its default, so the output always carries all nine
    // keys in this order.
    writer.beginObject()
    writer.name("gw_order_id")
    stringAdapter.toJson(writer, value_.gwOrderId)
    writer.name("gw_price")
    stringAdapter.toJson(writer, value_.gwPrice)
    writer.name("tax_grandtotal_details")
    listOfCartTotalTaxGrandTotalDetailAdapter.toJson(writer,
        value_.cartTotalTaxGrandTotalDetails)
    writer.name("gw_items_price")
    stringAdapter.toJson(writer, value_.gwItemsPrice)
    writer.name("gw_card_price")
    stringAdapter.toJson(writer, value_.gwCardPrice)
    writer.name("gw_base_price")
    stringAdapter.toJson(writer, value_.gwBasePrice)
    writer.name("gw_card_base_price")
    stringAdapter.toJson(writer, value_.gwCardBasePrice)
    writer.name("gw_items_base_price")
    stringAdapter.toJson(writer, value_.gwItemsBasePrice)
    writer.name("gw_item_ids")
    listOfStringAdapter.toJson(writer, value_.gwItemIds)
    writer.endObject()
  }
}
