/*
 * Converts WishLists to and from a JSON object with a single "items" key, and each list element
 * goes through the WishList adapter that Moshi supplies. While reading, a bit mask records whether
 * "items" appeared. If it did, the class constructor is called directly. Otherwise a cached
 * reflective defaults constructor receives the mask, so the class supplies its own default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WishListsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishLists>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Resolved once from the Moshi instance for List<WishList>. Both fromJson and toJson use it, so
   * elements are converted by whatever WishList adapter that Moshi holds.
   */
  private val listOfWishListAdapter: JsonAdapter<List<WishList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WishList::class.java), emptySet(), "items")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last one stored is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<WishLists>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WishLists").append(')') }

  override fun fromJson(reader: JsonReader): WishLists {
    var items: List<WishList>? = null
    // Starts with all bits set, and reading "items" clears bit 0 to give 0xfffffffe. A repeated
    // "items" key replaces the earlier list and leaves the mask as it was.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = listOfWishListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WishLists(
          items = items as List<WishList>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: WishLists::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishLists?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfWishListAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
