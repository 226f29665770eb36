/*
 * Reads and writes PackageOptionQty as a JSON object, sharing one Moshi Int adapter for its three
 * totals. fromJson tracks the keys it sees in a bit mask and uses the plain constructor only when
 * all three arrived. Otherwise a reflective constructor, cached in constructorRef, lets missing
 * totals default to 0. toJson always writes all three keys.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionQtyJsonAdapter(moshi: Moshi) : JsonAdapter<PackageOptionQty>() {

  /**
   * Positions here are the indexes selectName returns and must match the when branches in
   * fromJson. -1 means an unknown key, which is skipped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("total_qty_available_in_package", "total_qty_for_current_package",
      "total_qty_ordered_in_cart")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalQtyAvailableInPackage")

  @Volatile
  private var constructorRef: Constructor<PackageOptionQty>? = null

  /**
   * 38 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PackageOptionQty").append(')')
  }

  override fun fromJson(reader: JsonReader): PackageOptionQty {
    // These start at 0 because the reflective constructor takes primitive ints. The value is
    // ignored wherever the mask asks for the default.
    var totalQtyAvailableInPackage: Int? = 0
    var totalQtyForCurrentPackage: Int? = 0
    var totalQtyOrderedInCart: Int? = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            totalQtyAvailableInPackage = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("totalQtyAvailableInPackage",
                "total_qty_available_in_package", reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            totalQtyForCurrentPackage = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("totalQtyForCurrentPackage",
                "total_qty_for_current_package", reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            totalQtyOrderedInCart = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("totalQtyOrderedInCart",
                "total_qty_ordered_in_cart", reader)
            mask = mask and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared, so all three keys were read.
    return if (mask == -8) {
      PackageOptionQty(
          totalQtyAvailableInPackage = totalQtyAvailableInPackage!!,
          totalQtyForCurrentPackage = totalQtyForCurrentPackage!!,
          totalQtyOrderedInCart = totalQtyOrderedInCart!!
      )
    } else {
      // Example: if only total_qty_ordered_in_cart is present, the mask is -5. Bits 0x1 and 0x2
      // stay set, so the first two totals take the default 0. The parameters are the three ints,
      // the mask and a marker passed as null.
      val localConstructor = constructorRef ?:
          PackageOptionQty::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructor.newInstance(
          totalQtyAvailableInPackage,
          totalQtyForCurrentPackage,
          totalQtyOrderedInCart,
          mask,
          null
      )
    }
  }

  /**
   * Null input throws here; callers must wrap the adapter in nullSafe to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PackageOptionQty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_qty_available_in_package")
    intAdapter.toJson(writer, value_.totalQtyAvailableInPackage)
    writer.name("total_qty_for_current_package")
    intAdapter.toJson(writer, value_.totalQtyForCurrentPackage)
    writer.name("total_qty_ordered_in_cart")
    intAdapter.toJson(writer, value_.totalQtyOrderedInCart)
    writer.endObject()
  }
}
