/*
 * Reads and writes TopsWishListDataRequest as a JSON object, handing the items array to a list
 * adapter that Moshi resolves for TopsWishListDataItemsRequest. Like the item adapter, fromJson
 * tracks present keys in a mask. It uses the plain constructor only when all three keys arrived,
 * and otherwise a cached reflective defaults constructor.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsWishListDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsWishListDataRequest>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "customer_id", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built from a parameterized List type, so each array element is decoded as a
   * TopsWishListDataItemsRequest.
   */
  private val itemsAdapter: JsonAdapter<List<TopsWishListDataItemsRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopsWishListDataItemsRequest::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<TopsWishListDataRequest>? = null

  /**
   * Capacity 45 comes from a 21-character prefix, a 23-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TopsWishListDataRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsWishListDataRequest {
    var name: String? = null

    var customerId: String? = null

    var items: List<TopsWishListDataItemsRequest>? = null

    // Bits 1, 2 and 4 are cleared as name, customer_id and items are read; extra keys leave the
    // mask unchanged.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and 1.inv()
        }
        1 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customer_id", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // An explicit null for items throws, while an absent items key instead yields
          // emptyList() through the defaults constructor.
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits were cleared. JSON holding only name leaves mask at
    // 0xfffffffe, so customerId and items come from their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters have default values, invoke the constructor.
      return TopsWishListDataRequest(
          name = name as String,
          customerId = customerId as String,
          items = items as List<TopsWishListDataItemsRequest>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TopsWishListDataRequest> =
          this.constructorRef ?: TopsWishListDataRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          name,
          customerId,
          items,
          mask,
          null
      )
    }
  }

  /**
   * Always writes all three keys, with items as a JSON array, even when the values equal their
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value: TopsWishListDataRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
