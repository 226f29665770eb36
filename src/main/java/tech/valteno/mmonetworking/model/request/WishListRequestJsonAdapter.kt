/*
 * Converts WishListRequest to and from a JSON object keyed by "wishlistData", and leaves the
 * nested object to Moshi's WishListDataRequest adapter. While reading, a bit mask records whether
 * the key appeared. Afterwards the mask decides whether to call the constructor with the parsed
 * value or to call Kotlin's defaults constructor, which is looked up by reflection and kept in
 * constructorRef.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WishListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WishListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wishlistData")

  private val wishListDataRequestAdapter: JsonAdapter<WishListDataRequest> =
      moshi.adapter<WishListDataRequest>(WishListDataRequest::class.java, emptySet(),
      "wishListDataRequest")

  @Volatile
  private var constructorRef: Constructor<WishListRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WishListRequest").append(')') }

  override fun fromJson(reader: JsonReader): WishListRequest {
    var wishListDataRequest0: WishListDataRequest? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wishListDataRequest0 = wishListDataRequestAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("wishListDataRequest", "wishlistData", reader)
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
    // With no "wishlistData" key the mask stays -1 and null is passed with it, so the constructor
    // falls back to WishListDataRequest(). An explicit JSON null never reaches this point because
    // it throws earlier.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      WishListRequest(
        wishListDataRequest = wishListDataRequest0 as WishListDataRequest
      )
    } else {
      val localConstructor = constructorRef ?:
          WishListRequest::class.java.getDeclaredConstructor(WishListDataRequest::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          wishListDataRequest0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlistData")
    wishListDataRequestAdapter.toJson(writer, value_.wishListDataRequest)
    writer.endObject()
  }
}
