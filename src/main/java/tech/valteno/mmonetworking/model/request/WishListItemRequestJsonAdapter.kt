/*
 * Reads and writes a WishListItemRequest as a JSON object with a single "itemData" key, and hands
 * the nested value to the adapter Moshi supplies for WishListItemDataRequest. While decoding, a
 * bit mask records whether "itemData" was seen. That mask then picks between calling the
 * constructor directly and calling Kotlin's defaults constructor, which is found by reflection and
 * cached.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WishListItemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemData")

  private val wishListItemDataRequestAdapter: JsonAdapter<WishListItemDataRequest> =
      moshi.adapter<WishListItemDataRequest>(WishListItemDataRequest::class.java, emptySet(),
      "wishListItemDataRequest")

  @Volatile
  private var constructorRef: Constructor<WishListItemRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WishListItemRequest").append(')') }

  override fun fromJson(reader: JsonReader): WishListItemRequest {
    var wishListItemDataRequest0: WishListItemDataRequest? = null
    // When every bit is set, no parameter has been supplied yet; clearing bit 0 marks the single
    // parameter as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected with an error that names both the property and the JSON
          // key, rather than being passed on.
          wishListItemDataRequest0 = wishListItemDataRequestAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("wishListItemDataRequest", "itemData", reader)
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"itemData":{...}} leaves the mask at -2 and takes the direct call. An empty {}
    // leaves it at -1, so the reflective branch tells the constructor to use its default for the
    // parameter.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      WishListItemRequest(
        wishListItemDataRequest = wishListItemDataRequest0 as WishListItemDataRequest
      )
    } else {
      val localConstructor = constructorRef ?:
          WishListItemRequest::class.java.getDeclaredConstructor(WishListItemDataRequest::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          wishListItemDataRequest0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListItemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemData")
    wishListItemDataRequestAdapter.toJson(writer, value_.wishListItemDataRequest)
    writer.endObject()
  }
}
