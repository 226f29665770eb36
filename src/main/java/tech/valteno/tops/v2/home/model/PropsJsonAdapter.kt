/*
 * Reads and writes a JSON object of fourteen boolean flags as a Props through Moshi. fromJson
 * walks the object's names and matches each one against the options list by index. It decodes the
 * value with the shared boolean adapter and clears that field's bit in a mask. Once the object
 * closes, a fully cleared mask calls the Props constructor directly; any absent field instead
 * sends the call through a defaults constructor that is found once by reflection and kept in
 * constructorRef. toJson writes all fourteen flags back in the same fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Props>() {
  /**
   * The index of each name here is what selectName returns. The when branches and the bit each
   * branch clears use the same order, so changing the order in one place without the others would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disableBadge",
      "disableTimer", "disableDeliveryOptions", "disableWishlist", "disableFlip",
      "disableDiscountPrice", "disablePrice", "disableDiscount", "disableCart",
      "disableBrand", "disableFacets", "disableProductLabel", "disablePromoLabel",
      "disableViewAll")

  /**
   * This single adapter decodes and encodes every flag, not only disableBadge.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disableBadge")

  /**
   * Caches the reflected defaults constructor. It is filled the first time a Props is read with
   * any field missing. The field is volatile so other threads see the stored reference; two
   * threads that race may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Props>? = null

  /**
   * The capacity of 27 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Props").append(')')
  }

  override fun fromJson(reader: JsonReader): Props {
    // Locals start at false, not null, and are only ever given non-null values, so the !! calls
    // below cannot fail. An absent field still passes its false to the defaults constructor, but
    // the value is ignored there because that field's mask bit stays set.
    var disableBadge: Boolean? = false
    var disableTimer: Boolean? = false
    var disableDeliveryOptions: Boolean? = false
    var disableWishlist: Boolean? = false
    var disableFlip: Boolean? = false
    var disableDiscountPrice: Boolean? = false
    var disablePrice: Boolean? = false
    var disableDiscount: Boolean? = false
    var disableCart: Boolean? = false
    var disableBrand: Boolean? = false
    var disableFacets: Boolean? = false
    var disableProductLabel: Boolean? = false
    var disablePromoLabel: Boolean? = false
    var disableViewAll: Boolean? = false
    // All bits start set, and bit i is cleared when option i is read, so any bit still set marks a
    // field that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, it is decoded twice and the later value wins; clearing its bit a
      // second time changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws through Util.unexpectedNull rather than falling back to the
          // default, so a key that is present must hold true or false.
          disableBadge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableBadge",
              "disableBadge", reader)
          // This clears bit 0 with the value 0xfffffffe. Each later branch clears the next bit, up
          // to bit 13 (0xffffdfff) for disableViewAll.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          disableTimer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableTimer",
              "disableTimer", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          disableDeliveryOptions = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDeliveryOptions", "disableDeliveryOptions", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          disableWishlist = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableWishlist", "disableWishlist", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          disableFlip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableFlip",
              "disableFlip", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          disableDiscountPrice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDiscountPrice", "disableDiscountPrice", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          disablePrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disablePrice",
              "disablePrice", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          disableDiscount = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDiscount", "disableDiscount", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          disableCart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableCart",
              "disableCart", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          disableBrand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableBrand",
              "disableBrand", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          disableFacets = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableFacets", "disableFacets", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          disableProductLabel = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableProductLabel", "disableProductLabel", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          disablePromoLabel = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disablePromoLabel", "disablePromoLabel", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          disableViewAll = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableViewAll", "disableViewAll", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has the low 14 bits clear, one per field, so every field was present and the
    // plain constructor suffices.
    if (mask0 == 0xffffc000.toInt()) {
      // When every field was read, Props is built directly with no reflection.
      return Props(
        disableBadge = disableBadge!!,
        disableTimer = disableTimer!!,
        disableDeliveryOptions = disableDeliveryOptions!!,
        disableWishlist = disableWishlist!!,
        disableFlip = disableFlip!!,
        disableDiscountPrice = disableDiscountPrice!!,
        disablePrice = disablePrice!!,
        disableDiscount = disableDiscount!!,
        disableCart = disableCart!!,
        disableBrand = disableBrand!!,
        disableFacets = disableFacets!!,
        disableProductLabel = disableProductLabel!!,
        disablePromoLabel = disablePromoLabel!!,
        disableViewAll = disableViewAll!!
      )
    } else {
      // The volatile field is read once into a local, so the null check and the later call use the
      // same reference.
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // Fourteen booleans, then the Int mask and the marker type. These select the Kotlin
        // constructor that applies the declared default for every parameter whose bit is set.
        constructorRef = Props::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Later reads that have missing fields reuse this stored constructor and skip the lookup.
        this.constructorRef = constructorRef
      }
      // For example, if only disableBadge and disableCart are present, mask0 = 0xfffffefe and the
      // other twelve take their defaults. The final null fills the marker slot.
      return constructorRef.newInstance(disableBadge, disableTimer, disableDeliveryOptions,
          disableWishlist, disableFlip, disableDiscountPrice, disablePrice, disableDiscount,
          disableCart, disableBrand, disableFacets, disableProductLabel, disablePromoLabel,
          disableViewAll, mask0, null)
    }
  }

  /**
   * Writes every flag, including those equal to their defaults, in options order. The output
   * always has fourteen names, so reading it back with this adapter takes the direct constructor
   * path.
   */
  override fun toJson(writer: JsonWriter, value_: Props?) {
    // A null Props is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disableBadge")
    booleanAdapter.toJson(writer, value_.disableBadge)
    writer.name("disableTimer")
    booleanAdapter.toJson(writer, value_.disableTimer)
    writer.name("disableDeliveryOptions")
    booleanAdapter.toJson(writer, value_.disableDeliveryOptions)
    writer.name("disableWishlist")
    booleanAdapter.toJson(writer, value_.disableWishlist)
    writer.name("disableFlip")
    booleanAdapter.toJson(writer, value_.disableFlip)
    writer.name("disableDiscountPrice")
    booleanAdapter.toJson(writer, value_.disableDiscountPrice)
    writer.name("disablePrice")
    booleanAdapter.toJson(writer, value_.disablePrice)
    writer.name("disableDiscount")
    booleanAdapter.toJson(writer, value_.disableDiscount)
    writer.name("disableCart")
    booleanAdapter.toJson(writer, value_.disableCart)
    writer.name("disableBrand")
    booleanAdapter.toJson(writer, value_.disableBrand)
    writer.name("disableFacets")
    booleanAdapter.toJson(writer, value_.disableFacets)
    writer.name("disableProductLabel")
    booleanAdapter.toJson(writer, value_.disableProductLabel)
    writer.name("disablePromoLabel")
    booleanAdapter.toJson(writer, value_.disablePromoLabel)
    writer.name("disableViewAll")
    booleanAdapter.toJson(writer, value_.disableViewAll)
    writer.endObject()
  }
}
