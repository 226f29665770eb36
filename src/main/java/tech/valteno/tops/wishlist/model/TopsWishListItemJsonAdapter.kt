/*
 * Converts wish list items to and from JSON with Moshi, matching the nine wire fields by name.
 * While reading, a bit mask records which fields appeared. A complete set goes straight to the
 * primary constructor. A partial set goes through Kotlin's default-arguments constructor, which is
 * looked up by reflection once and then cached. Writing emits the nine fields in a fixed order and
 * never the transient display fields.
 */
package tech.valteno.tops.wishlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class TopsWishListItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopsWishListItem>() {
  /**
   * The order of names here fixes the indices that selectName returns, and the when branches 0 to
   * 8 depend on them. Reordering the names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wishlist_item_id",
      "wishlist_id", "product_id", "store_id", "added_at", "description", "qty", "sku",
      "product_name")

  /**
   * One Int adapter serves all four id fields, and the String adapter below serves all four text
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "wishListItemId")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "addedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Set on the first read that lacks a field, then reused. It is volatile so a reference stored by
   * one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<TopsWishListItem>? = null

  /**
   * The capacity of 38 is the exact length: 21 characters of prefix, 16 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TopsWishListItem").append(')') }

  override fun fromJson(reader: JsonReader): TopsWishListItem {
    // Ints start at 0 rather than null because the default-arguments constructor takes primitives.
    // The value of a field that was never read is ignored there, because its mask bit is still
    // set.
    var wishListItemId: Int? = 0
    var wishListId: Int? = 0
    var productId: Int? = 0
    var storeId: Int? = 0
    var addedAt: ZonedDateTime? = null
    var description: String? = null
    var qty: String? = null
    var sku: String? = null
    var productName: String? = null
    // Every bit starts set, meaning "use the default", and reading field n clears bit n.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the reader stays aligned on the next
          // property.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a known field throws instead of falling back to the default.
          wishListItemId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wishListItemId", "wishlist_item_id", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          wishListId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wishListId", "wishlist_id", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          productId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productId", "product_id", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          storeId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storeId", "store_id", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          addedAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("addedAt", "added_at", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          qty = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("qty", "qty", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          sku = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sku", "sku", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          productName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productName", "product_name", reader)
          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has every bit set except bits 0 to 8, which means all nine fields were read. If
    // only product_id is absent, bit 2 stays set, the mask becomes 0xfffffe04, and the reflective
    // path runs instead.
    if (mask == 0xfffffe00.toInt()) {
      // All JSON fields were present, so the constructor can be called directly
      return TopsWishListItem(
          wishListItemId = wishListItemId!!,
          wishListId = wishListId!!,
          productId = productId!!,
          storeId = storeId!!,
          addedAt = addedAt!!,
          description = description!!,
          qty = qty!!,
          sku = sku!!,
          productName = productName!!
      )
    } else {
      // The parameter types mirror the synthetic constructor: the thirteen properties, then the
      // int mask, then the marker type.
      val localConstructor: Constructor<TopsWishListItem> = this.constructorRef
          ?: TopsWishListItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, ZonedDateTime::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits 9 to 12 are always still set, so the four transient parameters take their declared
      // defaults and the false, null and 0 passed here are not used.
      return localConstructor.newInstance(
          wishListItemId,
          wishListId,
          productId,
          storeId,
          addedAt,
          description,
          qty,
          sku,
          productName,
          /* isRemoving */false,
          /* image */null,
          /* cloudinaryUrl */null,
          /* viewTypeId */0,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsWishListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // isRemoving, image, cloudinaryUrl and viewTypeId are never written, so a write-then-read
    // round trip resets them to their defaults.
    writer.beginObject()
    writer.name("wishlist_item_id")
    intAdapter.toJson(writer, value_.wishListItemId)
    writer.name("wishlist_id")
    intAdapter.toJson(writer, value_.wishListId)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("added_at")
    zonedDateTimeAdapter.toJson(writer, value_.addedAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("qty")
    stringAdapter.toJson(writer, value_.qty)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("product_name")
    stringAdapter.toJson(writer, value_.productName)
    writer.endObject()
  }
}
