/*
 * Reads and writes a ShopByCountryProductsCarousel as a JSON object with Moshi, mapping sixteen
 * JSON names to its properties. Reading walks the object once, hands each known value to a nested
 * adapter and tracks which defaulted properties appeared in an integer bitmask. If all of them
 * appeared, the primary constructor is called. Otherwise a cached synthetic constructor receives
 * the mask and fills in defaults for the missing ones. Writing emits every property under the same
 * JSON names, so output read back yields the same values.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds its nested adapters once from the given Moshi instance and reuses them for every call.
 */
class ShopByCountryProductsCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopByCountryProductsCarousel>() {

  /**
   * Position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson and the mask bit cleared for each index; note "prDescription" fills the
   * description property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products",

      "country_origins_of_product", "selected_country_name", "variant", "id", "title",
      "prDescription", "bgColor", "expiryTime", "viewAllPath", "hideViewAll", "deepLink",
      "promotionLabel", "productLabelOverlay", "fullProductSize", "sortCountryFilters")

  /**
   * The trailing name argument is only the property name Moshi uses in its error messages.
   */
  private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter<List<ProductDetails>>(
      Types.newParameterizedType(List::class.java, ProductDetails::class.java), emptySet(),
      "products")
  /**
   * Lists of CountryOriginOfProduct are handled by this adapter for the
   * "country_origins_of_product" key.
   */
  private val listOfCountryOriginOfProductAdapter:
      JsonAdapter<List<CountryOriginOfProduct>> =
      moshi.adapter<List<CountryOriginOfProduct>>(
      Types.newParameterizedType(List::class.java, CountryOriginOfProduct::class.java), emptySet(),
      "countryOriginsOfProduct")
  /**
   * One String adapter is shared by all twelve string properties, from selectedCountryName through
   * productLabelOverlay.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "selectedCountryName")
  /**
   * Requested for the primitive int type, which matches the Int parameter of the synthetic
   * constructor.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "fullProductSize")
  /**
   * Requested for the primitive boolean type, which matches the Boolean parameter of the synthetic
   * constructor.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "sortCountryFilters")

  // Cached synthetic constructor that applies default values for absent properties.
  @Volatile
  private var constructorRef: Constructor<ShopByCountryProductsCarousel>? = null

  /**
   * Capacity 51 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ShopByCountryProductsCarousel").append(')') }

  /**
   * Nulls are never accepted: a JSON null for any known key throws unexpectedNull, naming both the
   * property and its JSON key.
   */
  override fun fromJson(reader: JsonReader): ShopByCountryProductsCarousel {
    // These start as 0 and false rather than null because the synthetic constructor takes
    // primitives; when their mask bit stays set, the constructor ignores these values and uses the
    // declared defaults.
    var fullProductSize: Int? = 0
    var sortCountryFilters: Boolean? = false
    reader.beginObject()
    // All bits start set, and reading property index i clears bit i for i from 1 to 15. Bit 0 is
    // for products, which has no default and so is never cleared.
    var mask = -1
    var products: List<ProductDetails>? = null
    var countryOriginsOfProduct: List<CountryOriginOfProduct>? = null
    var selectedCountryName: String? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var bgColor: String? = null
    var expiryTime: String? = null
    var viewAllPath: String? = null
    var hideViewAll: String? = null
    var deepLink: String? = null
    var promotionLabel: String? = null
    var productLabelOverlay: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value both, so extra server fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A duplicate key simply overwrites the earlier value; products clears no mask bit
          // because its absence is checked separately.
          products = listOfProductDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products",
              reader)
        }

        1 -> {
          countryOriginsOfProduct =
              listOfCountryOriginOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryOriginsOfProduct",
              "country_origins_of_product", reader)
          // 0xfffffffd is -1 with bit 1 cleared, marking countryOriginsOfProduct as present.
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          selectedCountryName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedCountryName", "selected_country_name",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "variant",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "prDescription", reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bgColor",
              reader)
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          expiryTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryTime",
              "expiryTime", reader)
          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          viewAllPath = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          hideViewAll = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask = mask and 0xfffff7ff.toInt()
        }

        12 -> {
          promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel",
              "promotionLabel", reader)
          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          productLabelOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLabelOverlay",
              "productLabelOverlay", reader)
          mask = mask and 0xffffdfff.toInt()
        }

        14 -> {
          fullProductSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullProductSize",
              "fullProductSize", reader)
          mask = mask and 0xffffbfff.toInt()
        }

        15 -> {
          sortCountryFilters = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortCountryFilters",
              "sortCountryFilters", reader)
          mask = mask and 0xffff7fff.toInt()
        }

        else -> {
        }
      }
    }
    // Consumes the closing brace before any construction, so a malformed object fails here first.
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask == 0xffff0001.toInt()) {
      // The non-null assertions hold because mask 0xffff0001 means bits 1 through 15 were all
      // cleared, and each clear follows a non-null read. Only products still needs an explicit
      // check.
      return ShopByCountryProductsCarousel(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          countryOriginsOfProduct = countryOriginsOfProduct!!,
          selectedCountryName = selectedCountryName!!,
          variant = variant!!,
          id = id!!,
          title = title!!,
          description = description!!,
          bgColor = bgColor!!,
          expiryTime = expiryTime!!,
          viewAllPath = viewAllPath!!,
          hideViewAll = hideViewAll!!,
          deepLink = deepLink!!,
          promotionLabel = promotionLabel!!,
          productLabelOverlay = productLabelOverlay!!,
          fullProductSize = fullProductSize!!,
          sortCountryFilters = sortCountryFilters!!
      )
    }
    // Reached when any defaulted key was absent. For example, if only products and id were read,
    // then mask is 0xffff0001 plus bits 1 through 3 and 5 through 15, and the constructor applies
    // defaults for exactly those bits. The lookup runs once, and a race only repeats the
    // reflection.
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?: ShopByCountryProductsCarousel::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments are the sixteen properties in declaration order, then the mask, then null for the
    // marker parameter. Unread String properties are passed as null and replaced by defaults.
    return constructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        countryOriginsOfProduct,
        selectedCountryName,
        variant,
        id,
        title,
        description,
        bgColor,
        expiryTime,
        viewAllPath,
        hideViewAll,
        deepLink,
        promotionLabel,
        productLabelOverlay,
        fullProductSize,
        sortCountryFilters,
        mask,
        null
    )
  }

  /**
   * Writes every property, defaults included, in the same key order as options.
   */
  override fun toJson(writer: JsonWriter, value: ShopByCountryProductsCarousel?) {
    // Only a null top-level value is rejected. The nested adapters are called with non-null
    // property values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfProductDetailsAdapter.toJson(writer, value.products)
    writer.name("country_origins_of_product")
    listOfCountryOriginOfProductAdapter.toJson(writer, value.countryOriginsOfProduct)
    writer.name("selected_country_name")
    stringAdapter.toJson(writer, value.selectedCountryName)
    writer.name("variant")
    stringAdapter.toJson(writer, value.variant)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    // Written back under the JSON key prDescription, so the value survives a round trip through
    // fromJson.
    writer.name("prDescription")
    stringAdapter.toJson(writer, value.description)
    writer.name("bgColor")
    stringAdapter.toJson(writer, value.bgColor)
    writer.name("expiryTime")
    stringAdapter.toJson(writer, value.expiryTime)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value.viewAllPath)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value.hideViewAll)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value.promotionLabel)
    writer.name("productLabelOverlay")
    stringAdapter.toJson(writer, value.productLabelOverlay)
    writer.name("fullProductSize")
    intAdapter.toJson(writer, value.fullProductSize)
    writer.name("sortCountryFilters")
    booleanAdapter.toJson(writer, value.sortCountryFilters)
    writer.endObject()
  }
}
