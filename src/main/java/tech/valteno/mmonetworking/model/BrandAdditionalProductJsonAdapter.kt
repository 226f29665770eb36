/*
 * Converts BrandAdditionalProduct to and from a JSON object with integer values under product_id
 * and position, decoding both through one Int adapter taken from the given Moshi. fromJson records
 * which keys it has seen in a bitmask. When both keys are present it calls the plain constructor;
 * otherwise it uses a reflectively found defaults constructor, cached in constructorRef. toJson
 * always writes both keys, in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandAdditionalProductJsonAdapter(moshi: Moshi) : JsonAdapter<BrandAdditionalProduct>() {
  /**
   * The index order here is what selectName returns below: 0 for product_id and 1 for position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "position")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<BrandAdditionalProduct>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BrandAdditionalProduct").append(')')
  }


  override fun fromJson(reader: JsonReader): BrandAdditionalProduct {
    var localConstructorRef = constructorRef
    // All bits start set, and each key that is read clears its own bit, so a bit still set at the
    // end means that property was absent and takes its default.
    var mask0 = -1
    var productId: Int? = 0
    var position: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0x3.inv()) {
      return BrandAdditionalProduct(
        productId = productId as Int,
        position = position as Int
      )
    }
    if (localConstructorRef == null) {
      // Parameters are productId, position, the mask and the marker. If only product_id was read,
      // the mask is -2 and bit 1 stays set, so position gets its default and the placeholder 0 is
      // ignored.
      localConstructorRef = BrandAdditionalProduct::class.java.getDeclaredConstructor(*with(Int::class.javaPrimitiveType!!) { arrayOf(this, this, this, Util.DEFAULT_CONSTRUCTOR_MARKER) })
      constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        productId, 
        position, 
        mask0, 
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandAdditionalProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
