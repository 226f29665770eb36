/*
 * Converts TopsWishListRequest to and from JSON with Moshi. fromJson walks the object's keys and
 * reads wishlistData through the nested adapter. A bit mask records which constructor parameters
 * were found. The mask then picks between the plain constructor and the reflective defaults
 * constructor. toJson always writes the single field.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * @suppress
 */
public class TopsWishListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopsWishListRequest>() {
  /**
   * selectName returns 0 for wishlistData and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wishlistData")

  private val topsWishListDataRequestAdapter:
      JsonAdapter<TopsWishListDataRequest> = moshi.adapter(TopsWishListDataRequest::class.java,
      emptySet(), "topsWishListData")

  /**
   * Cached on first reflective use; volatile so other threads see the cached constructor, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopsWishListRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TopsWishListRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsWishListRequest {
    var result: TopsWishListDataRequest? = null
    // All bits set means nothing has been read yet; clearing bit 0 marks wishlistData as present,
    // giving 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = topsWishListDataRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topsWishListData", "wishlistData", reader)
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
    // When the key is absent the mask stays -1, so the defaults constructor receives mask -1 and
    // builds the default TopsWishListDataRequest.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      TopsWishListRequest(
        topsWishListData = result as TopsWishListDataRequest
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TopsWishListRequest> = this.constructorRef ?:
          TopsWishListRequest::class.java.getDeclaredConstructor(TopsWishListDataRequest::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsWishListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlistData")
    topsWishListDataRequestAdapter.toJson(writer, value_.topsWishListData)
    writer.endObject()
  }
}
