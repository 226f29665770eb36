/*
 * Converts OrderItemAppliesTaxes to and from a JSON object with four snake_case keys, using one
 * Int adapter for both id fields plus list and string adapters from Moshi. fromJson reads keys in
 * any order, skips unknown ones and tracks in a bit mask which of the four were present. If all
 * four were present it uses the normal constructor; otherwise a cached reflective constructor
 * fills the absent ones from the class defaults. toJson always writes all four keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemAppliesTaxesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemAppliesTaxes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id",
      "associated_item_id",
      "applied_taxes",
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemId")

  /**
   * Built from a parameterized List<AppliedTax> type so Moshi resolves an adapter for the element
   * type, not a raw list.
   */
  private val listOfAppliedTaxAdapter: JsonAdapter<List<AppliedTax>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppliedTax::class.java), emptySet(),
      "appliedTaxes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<OrderItemAppliesTaxes>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderItemAppliesTaxes").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderItemAppliesTaxes {
    // The two ints start at 0 rather than null because the reflective constructor takes primitive
    // int parameters, and passing null for them would fail; an absent key's 0 is ignored since its
    // mask bit tells the constructor to use the default.
    var itemId: Int? = 0
    var associatedItemId: Int? = 0
    var appliedTaxes: List<AppliedTax>? = null
    var type: String? = null

    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            itemId = intAdapter.fromJson(reader)
            // A null result is rejected with an error naming the property and the JSON key; only a
            // missing key falls back to the default.
            if (itemId == null) {
                throw Util.unexpectedNull("itemId", "item_id", reader)
            }
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            associatedItemId = intAdapter.fromJson(reader)
            if (associatedItemId == null) {
                throw Util.unexpectedNull("associatedItemId", "associated_item_id", reader)
            }
            mask = mask and (1 shl 1).inv()
        }
        2 -> {
            appliedTaxes = listOfAppliedTaxAdapter.fromJson(reader)
            if (appliedTaxes == null) {
                throw Util.unexpectedNull("appliedTaxes", "applied_taxes", reader)
            }
            mask = mask and (1 shl 2).inv()
        }
        3 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
            mask = mask and (1 shl 3).inv()
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means bits 0 to 3 are all clear, so all four keys appeared. For example,
    // {"item_id":5,"type":"x"} clears bits 0 and 3, giving 0xFFFFFFF6, so associatedItemId and
    // appliedTaxes come from their defaults via reflection.
    return if (mask == 0xFFFFFFF0.toInt()) {
        OrderItemAppliesTaxes(itemId!!, associatedItemId!!, appliedTaxes!!, type!!)
    } else {
        val localConstructor: Constructor<OrderItemAppliesTaxes> = this.constructorRef ?:
            OrderItemAppliesTaxes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        localConstructor.newInstance(
            itemId,
            associatedItemId,
            appliedTaxes,
            type,
            mask,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderItemAppliesTaxes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("associated_item_id")
    intAdapter.toJson(writer, value_.associatedItemId)
    writer.name("applied_taxes")
    listOfAppliedTaxAdapter.toJson(writer, value_.appliedTaxes)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
