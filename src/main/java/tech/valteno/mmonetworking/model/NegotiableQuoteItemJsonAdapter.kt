/*
 * Converts NegotiableQuoteItem to and from a JSON object with snake_case keys. fromJson matches
 * each key to an index through options and decodes the value with the shared intAdapter. It
 * records which fields were present in a bitmask, then builds the item with the plain constructor
 * or with a reflective constructor that fills in defaults. toJson writes the four keys in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NegotiableQuoteItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NegotiableQuoteItem>() {

  /**
   * The order of these keys fixes the indices selectName returns, so it must stay matched to the 0
   * to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_price",
      "item_id", "original_discount_amount", "original_tax_amount")

  /**
   * One primitive Int adapter decodes and encodes all four fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "originalPrice")

  @Volatile
  private var constructorRef: Constructor<NegotiableQuoteItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NegotiableQuoteItem").append(')') }

  override fun fromJson(reader: JsonReader): NegotiableQuoteItem {
    var originalPrice: Int = 0
    var itemId: Int = 0
    var originalDiscountAmount: Int = 0
    var originalTaxAmount: Int = 0
    // Bit n set means field n (price, id, discount, tax) was not read and must take its default;
    // -1 starts with every bit set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than falling back to the default of zero.
          originalPrice = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("originalPrice",
              "original_price", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
              "item_id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          originalDiscountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalDiscountAmount", "original_discount_amount", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          originalTaxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalTaxAmount", "original_tax_amount", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are skipped, name then value, so extra fields in the JSON don't stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every field was read, so the plain constructor needs no
    // defaults.
    if (mask == 0xfffffff0.toInt()) {
      return NegotiableQuoteItem(originalPrice = originalPrice, itemId = itemId,
          originalDiscountAmount = originalDiscountAmount, originalTaxAmount =
      originalTaxAmount)
    } else {
      // Example: if only item_id was read, mask is 0xfffffffd, so this constructor sets price,
      // discount and tax to zero; the trailing null fills the marker parameter.
      val localConstructor: Constructor<NegotiableQuoteItem> = this.constructorRef ?:
          NegotiableQuoteItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(originalPrice, itemId, originalDiscountAmount,
          originalTaxAmount, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NegotiableQuoteItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys every time, in the same order as options, even when a value is zero.
    writer.beginObject()
    writer.name("original_price")
    intAdapter.toJson(writer, value_.originalPrice)
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("original_discount_amount")
    intAdapter.toJson(writer, value_.originalDiscountAmount)
    writer.name("original_tax_amount")
    intAdapter.toJson(writer, value_.originalTaxAmount)
    writer.endObject()
  }
}
