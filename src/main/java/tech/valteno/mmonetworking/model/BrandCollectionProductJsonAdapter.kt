/*
 * Reads and writes BrandCollectionProduct as a JSON object whose product_id and position values
 * are strings, both decoded through one String adapter. Keys that are missing are tracked in a
 * bitmask. When either key is missing, fromJson builds the object through a cached reflective
 * constructor, so the class's empty-string defaults apply. toJson writes both keys every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandCollectionProductJsonAdapter(moshi: Moshi) :
        JsonAdapter<BrandCollectionProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  @Volatile
  private var constructorRef: Constructor<BrandCollectionProduct>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BrandCollectionProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): BrandCollectionProduct {
    var localConstructorRef = constructorRef
    var mask0 = -1
    // Starting at null is fine for a missing key: its mask bit stays set, so the constructor
    // ignores the null and uses the default empty string.
    var productId: String? = null
    var position: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception instead of being replaced by the
          // default; only a missing key gets the default.
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A value of ~0x3 means bits 0 and 1 were both cleared, so both keys were present with
    // non-null values.
    if (mask0 == 0x3.inv()) {
      return BrandCollectionProduct(
        productId = productId as String,
        position = position as String
      )
    }
    if (localConstructorRef == null) {
      // This matches the defaults constructor: two Strings, then the int mask, then the marker,
      // which is passed as null below.
      localConstructorRef = BrandCollectionProduct::class.java.getDeclaredConstructor(*with(String::class.java) { arrayOf(this, this, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) })
      constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        productId, 
        position, 
        mask0, 
        null 
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandCollectionProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
