/*
 * Converts SlotExtensionAttributes to and from JSON with Moshi. fromJson passes each known key to
 * a boolean or double adapter and records the keys it sees in a bit mask. toJson always writes
 * both fields. When a key is missing, the Kotlin defaults constructor is found once by reflection
 * and then cached.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlotExtensionAttributes>() {
  /**
   * The order here fixes what selectName returns: 0 for is_tops_prime and 1 for full_price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_tops_prime",
      "full_price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isTopsPrime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "fullPrice")

  /**
   * The volatile field lets other threads see a cached constructor; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SlotExtensionAttributes>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SlotExtensionAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): SlotExtensionAttributes {
    var topsPrime: Boolean = false
    var fullPrice: Double? = 0.0
    // With all bits set, every parameter takes its default; reading a key clears its bit, bit 0
    // for isTopsPrime and bit 1 for fullPrice.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          topsPrime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTopsPrime",
              "is_tops_prime", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fullPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullPrice",
              "full_price", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read. With only full_price present, mask0 is 0xfffffffd, so
    // bit 0 stays set and the defaults constructor gives isTopsPrime false.
    if (mask0 == 0xfffffffc.toInt()) {
      return SlotExtensionAttributes(
        isTopsPrime = topsPrime,
        fullPrice = fullPrice!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SlotExtensionAttributes> = this.constructorRef ?:
          SlotExtensionAttributes::class.java.getDeclaredConstructor(Boolean::class.java,
          Double::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
      topsPrime,
      fullPrice,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SlotExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_tops_prime")
    booleanAdapter.toJson(writer, value_.isTopsPrime)
    writer.name("full_price")
    doubleAdapter.toJson(writer, value_.fullPrice)
    writer.endObject()
  }
}
