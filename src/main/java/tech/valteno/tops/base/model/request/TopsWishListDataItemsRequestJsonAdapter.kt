/*
 * Reads and writes TopsWishListDataItemsRequest as a JSON object. fromJson accepts keys in any
 * order and records in a bit mask which of the five properties arrived. It builds the object
 * through the plain constructor if all five arrived. Otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsWishListDataItemsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsWishListDataItemsRequest>() {
  /**
   * Key order fixes the indices 0 to 4 that selectName returns in fromJson; keys not in this list
   * give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wishlist_id", "product_id",
      "store_id", "description", "qty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "wishListId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  /**
   * Looked up on the first parse that lacks a key and reused after that; being volatile, the
   * stored value is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<TopsWishListDataItemsRequest>? = null

  /**
   * Capacity 50 equals the result's length: a 21-character prefix, a 28-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TopsWishListDataItemsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsWishListDataItemsRequest {
    var wishListId: Int? = 0

    var productId: Int? = 0

    var storeId: String? = null

    var description: String? = null

    var qty: String? = null

    // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8, 16), so a low
    // bit still set marks an absent property.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default, and a repeated key
          // overwrites the earlier value.
          wishListId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wishListId",
              "wishlist_id", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "store_id", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          qty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which is reached only when all five keys
    // were seen. With only product_id present, mask is 0xfffffffd, so the reflective path runs and
    // fills the other four properties with their defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters have default values, invoke the constructor.
      return TopsWishListDataItemsRequest(
          wishListId = wishListId as Int,
          productId = productId as Int,
          storeId = storeId as String,
          description = description as String,
          qty = qty as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TopsWishListDataItemsRequest> =
          this.constructorRef ?:
              TopsWishListDataItemsRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments are the five values, then the mask whose set bits select defaults, then a
      // null marker. The placeholder locals in the unset slots are not used.
      return localConstructor.newInstance(
          wishListId,
          productId,
          storeId,
          description,
          qty,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopsWishListDataItemsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlist_id")
    intAdapter.toJson(writer, value.wishListId)
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("store_id")
    stringAdapter.toJson(writer, value.storeId)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("qty")
    stringAdapter.toJson(writer, value.qty)
    writer.endObject()
  }
}
