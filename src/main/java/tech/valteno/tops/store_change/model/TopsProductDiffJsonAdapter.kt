/*
 * Reads and writes TopsProductDiff as a JSON object with eighteen named properties, handing each
 * value to a Moshi adapter taken once per instance from the supplied Moshi. fromJson matches each
 * incoming name against options and stores the decoded value in a local. It then clears that
 * property's bit in a mask and, at the end, builds the object either through the plain constructor
 * or through a reflectively found constructor that takes the mask. That constructor is looked up
 * lazily and kept in constructorRef. toJson writes the same eighteen names in the same order.
 */
package tech.valteno.tops.store_change.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.model.APIError

class TopsProductDiffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsProductDiff>()
 {
  /**
   * The position of each name here is the index selectName returns, the when branch taken in
   * fromJson and the bit cleared in mask0, so inserting or reordering a name means shifting all
   * three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "name", "imageUrl", "cloudinaryUrl", "originQuantity", "endQuantity", "originPrice", "endPrice", "unit", "brand", "category", "isAlcohol", "bundleOption", "throwable", "apiError", "seasonalBadges", "gtmData", "nybShippingRuleErrorMsg")

  /**
   * Shared by every non-nullable String property; fromJson turns a null result from it into a
   * Util.unexpectedNull error for whichever property was being read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * Built for the primitive Int type; as with the Double and Boolean adapters, a null result is
   * never stored but reported through Util.unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "originQuantity")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "originPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAlcohol")

  /**
   * The parameterized List type keeps BundleOption as the element type, so each array element is
   * decoded as a BundleOption.
   */
  private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java),
      emptySet(), "bundleOption")

  private val throwableAdapter: JsonAdapter<Throwable> = moshi.adapter(Throwable::class.java,
      emptySet(), "throwable")

  private val aPIErrorAdapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java,
      emptySet(), "apiError")

  private val listOfSeasonalBadgeAdapter: JsonAdapter<List<SeasonalBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeasonalBadge::class.java),
      emptySet(), "seasonalBadges")

  private val gTMDataAdapter: JsonAdapter<GTMData> = moshi.adapter(GTMData::class.java, emptySet(),
      "gtmData")

  /**
   * Unlike stringAdapter, its null result is kept, which makes nybShippingRuleErrorMsg the only
   * property that may be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nybShippingRuleErrorMsg")

  /**
   * Filled on the first read that misses a property. Volatile makes a value written by one thread
   * visible to others; two threads racing on the first such read may each do the lookup, and the
   * later write just replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<TopsProductDiff>? = null

  /**
   * 37 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopsProductDiff").append(')')
    }

  /**
   * The reader must be positioned at the start of an object. A name may appear more than once; a
   * repeat overwrites the earlier value and clears the same bit again. Any non-nullable property
   * given as JSON null throws.
   */
  override fun fromJson(reader: JsonReader): TopsProductDiff {
    var sku: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var cloudinaryUrl: String? = null
    // Starts at 0; if originQuantity is absent, bit 4 stays set, so this 0 goes to the defaults
    // constructor flagged as unset.
    var originQuantity: Int = 0
    var endQuantity: Int = 0
    var originPrice: Double = 0.0
    var endPrice: Double = 0.0
    var unit: String? = null
    var brand: String? = null
    var category: String? = null
    var isAlcohol: Boolean = false
    var bundleOption: List<BundleOption>? = null
    var throwable: Throwable? = null
    var apiError: APIError? = null
    var seasonalBadges: List<SeasonalBadge>? = null
    var gtmData: GTMData? = null
    var nybShippingRuleErrorMsg: String? = null
    // A set bit means the constructor parameter at that position takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Example: an object holding only sku and name clears bits 0 and 1, leaving mask0 at
          // 0xfffffffc. That differs from 0xfffc0000, so the reflective constructor is used.
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          cloudinaryUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cloudinaryUrl", "cloudinaryUrl", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          originQuantity = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("originQuantity", "originQuantity", reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          endQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endQuantity",
              "endQuantity", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          originPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originPrice",
              "originPrice", reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          endPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPrice",
              "endPrice", reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          isAlcohol = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAlcohol", "isAlcohol", reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          bundleOption = listOfBundleOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bundleOption", "bundleOption", reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          throwable = throwableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("throwable",
              "throwable", reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          apiError = aPIErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiError",
              "apiError", reader)
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          seasonalBadges = listOfSeasonalBadgeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("seasonalBadges", "seasonalBadges", reader)
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          gtmData = gTMDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtmData",
              "gtmData", reader)
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          // A JSON null is stored as is and still clears bit 17, so an explicit null counts as
          // present and is not replaced by a default.
          nybShippingRuleErrorMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 17 of -1 gives 0xfffc0000. Bits 18 and up are never cleared, so
    // equality holds only when all eighteen names were seen. The casts below only narrow types,
    // because each local was set to a non-null value whenever its bit was cleared.
    if (mask0 == 0xfffc0000.toInt()) {
      // Every JSON property was present, so the constructor can be called directly.
      return TopsProductDiff(
          sku = sku as String,
          name = name as String,
          imageUrl = imageUrl as String,
          cloudinaryUrl = cloudinaryUrl as String,
          originQuantity = originQuantity,
          endQuantity = endQuantity,
          originPrice = originPrice,
          endPrice = endPrice,
          unit = unit as String,
          brand = brand as String,
          category = category as String,
          isAlcohol = isAlcohol,
          bundleOption = bundleOption as List<BundleOption>,
          throwable = throwable as Throwable,
          apiError = apiError as APIError,
          seasonalBadges = seasonalBadges as List<SeasonalBadge>,
          gtmData = gtmData as GTMData,
          nybShippingRuleErrorMsg = nybShippingRuleErrorMsg
      )
    }
    // Some properties were missing; use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<TopsProductDiff> = this.constructorRef ?:
        TopsProductDiff::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
        Throwable::class.java, APIError::class.java, List::class.java, GTMData::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the parameter order given to getDeclaredConstructor: the eighteen JSON
    // values, the extra Int, then mask0, then null in the marker slot. Bit 18 of mask0 is always
    // set here, because no name in options maps to that parameter.
    return localConstructor.newInstance(
        sku, name, imageUrl, cloudinaryUrl, originQuantity, endQuantity, originPrice, endPrice,
        unit, brand, category, isAlcohol, bundleOption, throwable, apiError, seasonalBadges,
        gtmData, nybShippingRuleErrorMsg,
        // Placeholder for the parameter not read from JSON; the mask applies its default.
        0,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property, including a null nybShippingRuleErrorMsg as JSON null. The extra Int
   * constructor parameter has no name and is not written; because all eighteen names are present,
   * reading the output back takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: TopsProductDiff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in options order; fromJson does not need that order, since it accepts names in
    // any sequence.
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("cloudinaryUrl")
    stringAdapter.toJson(writer, value_.cloudinaryUrl)
    writer.name("originQuantity")
    intAdapter.toJson(writer, value_.originQuantity)
    writer.name("endQuantity")
    intAdapter.toJson(writer, value_.endQuantity)
    writer.name("originPrice")
    doubleAdapter.toJson(writer, value_.originPrice)
    writer.name("endPrice")
    doubleAdapter.toJson(writer, value_.endPrice)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("isAlcohol")
    booleanAdapter.toJson(writer, value_.isAlcohol)
    writer.name("bundleOption")
    listOfBundleOptionAdapter.toJson(writer, value_.bundleOption)
    writer.name("throwable")
    throwableAdapter.toJson(writer, value_.throwable)
    writer.name("apiError")
    aPIErrorAdapter.toJson(writer, value_.apiError)
    writer.name("seasonalBadges")
    listOfSeasonalBadgeAdapter.toJson(writer, value_.seasonalBadges)
    writer.name("gtmData")
    gTMDataAdapter.toJson(writer, value_.gtmData)
    writer.name("nybShippingRuleErrorMsg")
    nullableStringAdapter.toJson(writer, value_.nybShippingRuleErrorMsg)
    writer.endObject()
  }
}
