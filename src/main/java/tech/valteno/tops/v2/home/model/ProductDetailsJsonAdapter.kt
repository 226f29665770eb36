/*
 * Converts ProductDetails to and from a JSON object with Moshi, handing each property to an
 * adapter looked up once from the Moshi instance passed in. Reading matches each name against a
 * fixed option table and keeps the decoded value in a local variable. It also clears one bit in an
 * int mask for each name seen, and the bit is chosen by the property's position among the
 * constructor's parameters. When every name was seen the constructor is called directly; otherwise
 * a reflective constructor that takes the mask is looked up once, cached in a volatile field, and
 * fills in the rest. Writing emits all 23 names with the same spelling the reader expects.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.AlgoliaTrackingData
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.StockItem
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * One instance serves both directions. Its adapters and option table are built once in the
 * constructor, and afterwards the only state that changes is the cached reflective constructor.
 */
class ProductDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductDetails>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order, and adding or moving a name means renumbering those branches.
     * Two names differ from their properties: country_of_product feeds countryOfProduct, and
     * algoliaData feeds algoliaTrackingData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "image",
            "title",
            "description",
            "rate",
            "price",
            "discountText",
            "isDiscounted",
            "country_of_product",
            "brand",
            "category",
            "cloudinaryUrlList",
            "isAlcohol",
            "bundleOptions",
            "gtmData",
            "isInCart",
            "isInWishList",
            "stock",
            "algoliaData",
            "promotionBadges",
            "categoryUids",
            "productBadgeLabel",
            "nybSeasonalErrorMsg"
    )

    /**
     * Each adapter serves every property of its type, so intAdapter reads both id and isInCart;
     * the last argument is only the name of the first such property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "image")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDiscounted")

    /**
     * One list adapter serves cloudinaryUrlList, promotionBadges and categoryUids, which are all
     * read as List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cloudinaryUrlList")

    private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> = moshi.adapter<List<BundleOption>>(Types.newParameterizedType(List::class.java, BundleOption::class.java), emptySet(), "bundleOptions")

    private val gtmDataAdapter: JsonAdapter<GTMData> = moshi.adapter<GTMData>(GTMData::class.java, emptySet(), "gtmData")

    private val stockItemAdapter: JsonAdapter<StockItem> = moshi.adapter<StockItem>(StockItem::class.java, emptySet(), "stock")

    private val algoliaTrackingDataAdapter: JsonAdapter<AlgoliaTrackingData> = moshi.adapter<AlgoliaTrackingData>(AlgoliaTrackingData::class.java, emptySet(), "algoliaTrackingData")

    /**
     * Unlike the results of stringAdapter, its result is not checked for null in fromJson, so
     * nybSeasonalErrorMsg is the only property that may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "nybSeasonalErrorMsg")

    /**
     * Filled on the first read that misses a name, then reused; volatile makes a store by one
     * thread visible to the others. Two threads may both look it up before either stores it, and
     * then they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetails>? = null

    /**
     * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProductDetails").append(')')
    }

    /**
     * Reads one JSON object. A name present with JSON null throws through Util.unexpectedNull,
     * which names both the property and the JSON key; the one exception is nybSeasonalErrorMsg. An
     * absent name is left to the constructor default instead. A repeated name overwrites the
     * earlier value and clears the same bit again, which changes nothing.
     */
    override fun fromJson(reader: JsonReader): ProductDetails {
        // The six properties passed as primitives (id, price, isDiscounted, isAlcohol, isInCart,
        // isInWishList) start at 0, 0.0 or false rather than null. newInstance has to unbox them
        // even when their bit says the default will be used.
        var id: Int? = 0

        var rate: String? = null

        var brand: String? = null

        var isDiscounted: Boolean? = false

        var gtmData: GTMData? = null

        var description: String? = null

        var algoliaTrackingData: AlgoliaTrackingData? = null

        var cloudinaryUrlList: List<String>? = null

        var isInCart: Int? = 0

        var image: String? = null

        var isAlcohol: Boolean? = false

        var bundleOptions: List<BundleOption>? = null

        var stock: StockItem? = null

        var title: String? = null

        var discountText: String? = null


        var isInWishList: Boolean? = false

        var category: String? = null

        var price: Double? = 0.0
        var countryOfProduct: String? = null
        var promotionBadges: List<String>? = null

        var categoryUids: List<String>? = null

        var productBadgeLabel: String? = null

        // If the name is absent, its bit stays set and the constructor default applies; if the
        // name carries JSON null, the null itself is passed on.
        var nybSeasonalErrorMsg: String? = null

        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1

        // Fails if the next token is not the start of an object, so this adapter never reads a
        // bare null; wrapping it with nullSafe() is needed for that.
        reader.beginObject()

        // Each turn of the loop consumes exactly one name and its value, until the object has no
        // more names.
        while (reader.hasNext()) {

            // selectName consumes the name when it matches an option and returns that option's
            // index. On no match it returns -1 and leaves the name unread, which is why the -1
            // branch calls skipName first.
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, whatever its shape, or the next turn would
                    // try to read it as a name.
                    reader.skipValue()
                }

                0 -> {

                    // Every branch except the last follows the same pattern: decode with the
                    // type's adapter, throw on JSON null, then clear the property's bit.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                    // Bit n stands for constructor parameter n, so id, the first parameter, clears
                    // bit 0: -1 and the inverse of 0x1 gives 0xFFFFFFFE.
                    mask = mask and 0x1.inv()
                }

                1 -> {

                    image = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("image", "image", reader)

                    mask = mask and 0x2.inv()
                }

                2 -> {

                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                    mask = mask and 0x4.inv()
                }

                3 -> {

                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)

                    mask = mask and 0x8.inv()
                }

                4 -> {

                    rate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rate", "rate", reader)

                    mask = mask and 0x10.inv()
                }

                5 -> {

                    price = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)

                    mask = mask and 0x20.inv()
                }

                6 -> {

                    discountText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discountText", "discountText", reader)

                    mask = mask and 0x40.inv()
                }

                7 -> {

                    isDiscounted = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDiscounted", "isDiscounted", reader)

                    mask = mask and 0x80.inv()
                }

                8 -> {

                    countryOfProduct = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryOfProduct", "country_of_product", reader)

                    mask = mask and 0x100.inv()
                }

                9 -> {
                    // brand is constructor parameter 12, so its bit is 0x1000. Bits 0x200, 0x400
                    // and 0x800 belong to parameters 9 to 11, which have no JSON name and are
                    // never cleared.
                    brand = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brand", "brand", reader)

                    mask = mask and 0x1000.inv()
                }

                10 -> {
                    category = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)

                    mask = mask and 0x2000.inv()
                }

                11 -> {
                    cloudinaryUrlList = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cloudinaryUrlList", "cloudinaryUrlList", reader)

                    mask = mask and 0x4000.inv()
                }

                12 -> {
                    isAlcohol = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isAlcohol", "isAlcohol", reader)

                    mask = mask and 0x8000.inv()
                }
                13 -> {
                    bundleOptions = listOfBundleOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bundleOptions", "bundleOptions", reader)

                    mask = mask and 0x10000.inv()
                }

                14 -> {

                    gtmData = gtmDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gtmData", "gtmData", reader)

                    mask = mask and 0x20000.inv()
                }

                15 -> {

                    isInCart = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInCart", "isInCart", reader)

                    mask = mask and 0x40000.inv()
                }

                16 -> {

                    isInWishList = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInWishList", "isInWishList", reader)

                    mask = mask and 0x80000.inv()
                }

                17 -> {

                    stock = stockItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stock", "stock", reader)

                    mask = mask and 0x100000.inv()
                }

                18 -> {

                    algoliaTrackingData = algoliaTrackingDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("algoliaTrackingData", "algoliaData", reader)

                    mask = mask and 0x200000.inv()
                }

                19 -> {

                    promotionBadges = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promotionBadges", "promotionBadges", reader)

                    // promotionBadges is parameter 27, hence 0x8000000. The five parameters 22 to
                    // 26 that sit between algoliaData and this one also have no JSON name, so bits
                    // 0x400000 through 0x4000000 stay set.
                    mask = mask and 0x8000000.inv()
                }

                20 -> {
                    categoryUids = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryUids", "categoryUids", reader)

                    mask = mask and 0x10000000.inv()
                }

                21 -> {
                    productBadgeLabel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productBadgeLabel", "productBadgeLabel", reader)

                    mask = mask and 0x20000000.inv()
                }

                22 -> {
                    // Null is accepted here, so the bit is cleared even when the value is null,
                    // and the constructor then receives null rather than its default.
                    nybSeasonalErrorMsg = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x40000000.inv()
                }
            }
        }


        reader.endObject()

        // -2017456640 is 0x87C00E00. The bits still set are 9 to 11 and 22 to 26, which no JSON
        // name clears, and bit 31, which matches no parameter. Equality therefore holds exactly
        // when all 23 names were read, so every !! below finds a value, and the eight unnamed
        // parameters take their defaults. Missing even one name, say rate, leaves 0x10 set and
        // takes the reflective path.
        return if (mask == -2017456640) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ProductDetails(
                    id = id!!,
                    image = image!!,
                    title = title!!,
                    description = description!!,
                    rate = rate!!,
                    price = price!!,
                    discountText = discountText!!,
                    isDiscounted = isDiscounted!!,
                    countryOfProduct = countryOfProduct!!,
                    brand = brand!!,
                    category = category!!,
                    cloudinaryUrlList = cloudinaryUrlList!!,
                    isAlcohol = isAlcohol!!,
                    bundleOptions = bundleOptions!!,
                    gtmData = gtmData!!,
                    isInCart = isInCart!!,
                    isInWishList = isInWishList!!,
                    stock = stock!!,
                    algoliaTrackingData = algoliaTrackingData!!,
                    promotionBadges = promotionBadges!!,
                    categoryUids = categoryUids!!,
                    productBadgeLabel = productBadgeLabel!!,
                    nybSeasonalErrorMsg = nybSeasonalErrorMsg
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ProductDetails::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    GTMData::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    StockItem::class.java,
                    AlgoliaTrackingData::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order. The null and 0.0 entries fill
            // parameters 9 to 11 and 22 to 26, and their set bits make the constructor use the
            // defaults. Parameter 26 needs 0.0 rather than null because it is a primitive double.
            // The mask follows the 31 values, then null for the marker.
            localConstructor.newInstance(
                    id,
                    image,
                    title,
                    description,
                    rate,
                    price,
                    discountText,
                    isDiscounted,
                    countryOfProduct,
                    null,
                    null,
                    null,
                    brand,
                    category,
                    cloudinaryUrlList,
                    isAlcohol,
                    bundleOptions,
                    gtmData,
                    isInCart,
                    isInWishList,
                    stock,
                    algoliaTrackingData,
                    null,
                    null,
                    null,
                    null,
                    0.0,
                    promotionBadges,
                    categoryUids,
                    productBadgeLabel,
                    nybSeasonalErrorMsg,
                    mask,
                    // DefaultConstructorMarker
                    null
            )
        }
    }

    /**
     * Writes every property under the same keys fromJson reads, so output read back by fromJson
     * sees all 23 names. The eight constructor parameters without JSON names are not written.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("discountText")
        stringAdapter.toJson(writer, value_.discountText)
        writer.name("isDiscounted")
        booleanAdapter.toJson(writer, value_.isDiscounted)
        // This key differs from the property name and must match the option table so that fromJson
        // can read it back.
        writer.name("country_of_product")
        stringAdapter.toJson(writer, value_.countryOfProduct)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("cloudinaryUrlList")
        listOfStringAdapter.toJson(writer, value_.cloudinaryUrlList)
        writer.name("isAlcohol")
        booleanAdapter.toJson(writer, value_.isAlcohol)
        writer.name("bundleOptions")
        listOfBundleOptionAdapter.toJson(writer, value_.bundleOptions)
        writer.name("gtmData")
        gtmDataAdapter.toJson(writer, value_.gtmData)
        writer.name("isInCart")
        intAdapter.toJson(writer, value_.isInCart)
        writer.name("isInWishList")
        booleanAdapter.toJson(writer, value_.isInWishList)
        writer.name("stock")
        stockItemAdapter.toJson(writer, value_.stock)
        // As with country_of_product, this key is algoliaData and not the property name, to match
        // the option table.
        writer.name("algoliaData")
        algoliaTrackingDataAdapter.toJson(writer, value_.algoliaTrackingData)

        writer.name("promotionBadges")
        listOfStringAdapter.toJson(writer, value_.promotionBadges)

        writer.name("categoryUids")
        listOfStringAdapter.toJson(writer, value_.categoryUids)

        writer.name("productBadgeLabel")
        stringAdapter.toJson(writer, value_.productBadgeLabel)

        writer.name("nybSeasonalErrorMsg")
        // This is the only property that may be null, and it goes through the nullable adapter,
        // which accepts null.
        nullableStringAdapter.toJson(writer, value_.nybSeasonalErrorMsg)
        writer.endObject()
    }
}
