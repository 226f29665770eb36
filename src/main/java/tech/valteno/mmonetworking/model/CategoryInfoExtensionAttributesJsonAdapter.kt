/*
 * Converts CategoryInfoExtensionAttributes to and from JSON with Moshi. fromJson reads the two
 * known keys through their own adapters and skips any other key. It records in a bit mask which
 * defaulted fields were present. The mask then picks between the plain constructor and a
 * reflective call to the synthetic defaults constructor, which is cached in constructorRef. toJson
 * always writes both keys, in the same order as options.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryInfoExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInfoExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_count",
      "sort_orders")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productCount")

  private val listOfSortOrderAdapter: JsonAdapter<List<SortOrder>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortOrder::class.java), emptySet(),
      "sortOrders")

  @Volatile
  private var constructorRef: Constructor<CategoryInfoExtensionAttributes>? = null

  /**
   * 53 is the exact length of "GeneratedJsonAdapter(CategoryInfoExtensionAttributes)": 21 + 31 +
   * 1.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CategoryInfoExtensionAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): CategoryInfoExtensionAttributes {
    var productCount: Int = 0
    var sortOrders: List<SortOrder>? = null
    // A bit stays set while its field is missing: product_count clears bit 0 and sort_orders
    // clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          productCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productCount", "product_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sortOrders = listOfSortOrderAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortOrders", "sort_orders", reader)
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
    // With both keys read, -1 & ~1 & ~2 = 0xfffffffc, so both values are known and the !! cannot
    // fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CategoryInfoExtensionAttributes(
          productCount = productCount,
          sortOrders = sortOrders!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryInfoExtensionAttributes> =
          this.constructorRef ?: CategoryInfoExtensionAttributes::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the synthetic constructor to use defaults: with only product_count present,
      // the mask is 0xfffffffd, so the null sortOrders becomes the empty list.
      return localConstructor.newInstance(
          productCount,
          sortOrders,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryInfoExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_count")
    intAdapter.toJson(writer, value_.productCount)

    writer.name("sort_orders")
    listOfSortOrderAdapter.toJson(writer, value_.sortOrders)

    writer.endObject()
  }
}
