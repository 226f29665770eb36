/*
 * Maps TopsWishListAddRequest to and from a JSON object with the single key itemData, and hands
 * the nested value to the adapter Moshi supplies for TopsWishListDataItemsRequest. fromJson uses a
 * one-bit mask to choose: it calls the direct constructor when itemData is present, and otherwise
 * a cached Kotlin defaults constructor that builds the default nested request. toJson always
 * writes the itemData key.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [TopsWishListAddRequest].
 */
class TopsWishListAddRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsWishListAddRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemData")

  /**
   * Looked up once at construction from the given Moshi instance, so an adapter for that type must
   * be obtainable at that point.
   */
  private val topsWishListDataItemsRequestAdapter:
      JsonAdapter<TopsWishListDataItemsRequest> =
      moshi.adapter<TopsWishListDataItemsRequest>(TopsWishListDataItemsRequest::class.java,
      emptySet(), "topsWishListData")

  /**
   * The capacity 44 equals the length of the text built here.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TopsWishListAddRequest").append(')') }

  @Volatile
  private var constructorRef: Constructor<TopsWishListAddRequest>? = null

  override fun fromJson(reader: JsonReader): TopsWishListAddRequest {
    var topsWishListData: TopsWishListDataItemsRequest? = null
    // Bit 0 stays set while itemData is missing, which tells the defaults constructor to build the
    // default value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topsWishListData = topsWishListDataItemsRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topsWishListData", "itemData", reader)
          // 4294967294.toInt() is -2, the same as 1.inv(), so this clears bit 0 and nothing else.
          mask = mask and 4294967294.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with itemData present the mask is -2, which matches 0xfffffffe, while an empty
    // object {} leaves the mask at -1 and takes the reflective path.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsWishListAddRequest(
          topsWishListData!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopsWishListAddRequest> =
          this.constructorRef ?:  TopsWishListAddRequest::class.java.getDeclaredConstructor(
          TopsWishListDataItemsRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // topsWishListData is always null on this path, because the mask can only be -1 here, and
      // bit 0 makes the constructor use the default instead.
      return localConstructor.newInstance(
          topsWishListData,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsWishListAddRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemData")
    // The nested object is written through its own adapter, so its JSON shape is decided there.
    topsWishListDataItemsRequestAdapter.toJson(writer, value_.topsWishListData)
    writer.endObject()
  }
}
