/*
 * Converts between JSON objects and Props, whose fourteen Boolean flags map one-to-one to JSON
 * keys of the same name. fromJson matches keys through the options table, reads each value with
 * one shared Boolean adapter, and records in a bitmask which keys appeared. From that mask it
 * either calls the Props constructor directly or uses a cached reflective constructor that fills
 * absent fields with Props's own defaults. toJson writes all fourteen keys, so its output parses
 * back on the direct path.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Props>() {
  /**
   * Names are listed in the same order as the when branches and mask bits in fromJson: selectName
   * returns a name's index here, so index n must pair with bit 1 shl n, and reordering one without
   * the others mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disableBadge", "disableTimer",
      "disableDeliveryOptions", "disableWishlist", "disableFlip", "disableDiscountPrice",
      "disablePrice", "disableDiscount", "disableCart", "disableBrand", "disableFacets",
      "disableProductLabel", "disablePromoLabel", "disableViewAll")

  /**
   * One adapter is reused for every flag in both directions; fromJson turns a JSON null it returns
   * into an error rather than storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disableBadge")

  /**
   * Filled on the first fromJson call that misses a key and reused afterwards; concurrent first
   * calls may each do the lookup, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<Props>? = null

  /**
   * Capacity 27 equals the length of the produced text.
   */
  override fun toString(): String = buildString(capacity = 27) {
      append("GeneratedJsonAdapter(").append("Props").append(')') }

  override fun fromJson(reader: JsonReader): Props {
    // These starting values are only placeholders: when a key is absent its bit stays set in mask0
    // and Props's default replaces the value, so an absent flag need not end up false.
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
    // Starts with all 32 bits set; each field read clears its own bit, bits 0 to 13 for the
    // fourteen flags, so a bit still set means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means a key not in options; a duplicate key runs its branch again, so the
      // last value wins and clearing the bit twice changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a flag is rejected here instead of falling back to the default.
          disableBadge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableBadge",
              "disableBadge", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          disableTimer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableTimer",
              "disableTimer", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          disableDeliveryOptions = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDeliveryOptions", "disableDeliveryOptions", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          disableWishlist = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableWishlist", "disableWishlist", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          disableFlip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableFlip",
              "disableFlip", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          disableDiscountPrice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDiscountPrice", "disableDiscountPrice", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          disablePrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disablePrice",
              "disablePrice", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          disableDiscount = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableDiscount", "disableDiscount", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          disableCart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableCart",
              "disableCart", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          disableBrand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableBrand",
              "disableBrand", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          disableFacets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableFacets",
              "disableFacets", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          disableProductLabel = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disableProductLabel", "disableProductLabel", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          disablePromoLabel = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disablePromoLabel", "disablePromoLabel", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          disableViewAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableViewAll",
              "disableViewAll", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with bits 0 to 13 cleared, meaning every key was present. Example: an
    // object holding only disableBadge and disableCart leaves mask0 at 0xfffffefe, so the else
    // branch runs.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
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
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Props> = this.constructorRef ?:
          Props::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow Kotlin's default-argument constructor layout: the fourteen values, then
      // the mask whose set bits make Props use its declared default for that parameter, then null
      // for the marker. In the example above, disableBadge and disableCart take the read values
      // and the other twelve take Props's defaults.
      return localConstructor.newInstance(
          disableBadge,
          disableTimer,
          disableDeliveryOptions,
          disableWishlist,
          disableFlip,
          disableDiscountPrice,
          disablePrice,
          disableDiscount,
          disableCart,
          disableBrand,
          disableFacets,
          disableProductLabel,
          disablePromoLabel,
          disableViewAll,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws rather than writing JSON null; wrapping the adapter with nullSafe() handles
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Props?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every flag is written, default or not, in the same order as options, so reading this output
    // back clears all fourteen mask bits and skips reflection.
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
