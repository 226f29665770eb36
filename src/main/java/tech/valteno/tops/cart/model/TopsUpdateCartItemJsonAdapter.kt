/*
 * Converts TopsUpdateCartItem objects to and from JSON objects with Moshi. fromJson reads the
 * object's keys in any order and matches each against a fixed list of 25 names. It hands each
 * value to a per-type adapter that was taken from the Moshi instance at construction, and toJson
 * writes the same 25 keys in that list's order. The first 13 properties must appear and be
 * non-null, while the last 12 may be absent and then take TopsUpdateCartItem's constructor
 * defaults. When every defaulted key was seen, reading uses the primary constructor; otherwise it
 * uses Kotlin's synthetic default-argument constructor, found by reflection and cached in
 * constructorRef.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData

/**
 * The constructor only resolves the delegate adapters from Moshi, so a type Moshi cannot adapt
 * makes this adapter fail when it is created, not when it first reads.
 */
@Suppress("unused")
class TopsUpdateCartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsUpdateCartItem>() {

    /**
     * Each name's position here is the index selectName returns and the when branches in fromJson
     * match on. It also equals the constructor parameter position that the mask bits refer to.
     * Inserting, removing or reordering a name therefore shifts every branch after it, and from
     * searchTerm on it also shifts the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku",
        "name",
        "quantity",
        "price",
        "unit",
        "brand",
        "category",
        "imageUrlList",
        "cloudinaryUrlList",
        "shouldAnimation",
        "isAlcohol",
        "bundleOptions",
        "gtmData",
        "searchTerm",
        "queryId",
        "productListBy",
        "productTypeName",
        "categoryId",
        "categoryPath",
        "affiliation",
        "itemListName",
        "urlKey",
        "contentGroup",
        "trackingQty",
        "originalPrice"
    )

    /**
     * One String adapter serves all the non-null string properties. The third argument only names
     * a property for Moshi's error reporting, so the shared adapter is tagged with the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "sku")
    /**
     * Primitive adapters are shared: quantity and trackingQty both use intAdapter, and price and
     * originalPrice both use doubleAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "quantity")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, kotlin.collections.emptySet(), "price")
    /**
     * Both URL lists go through this one List<String> adapter, built from a parameterized type so
     * Moshi can resolve the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "imageUrlList")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "shouldAnimation")
    private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java), kotlin.collections.emptySet(), "bundleOptions")
    private val gTMDataAdapter: JsonAdapter<GTMData> = moshi.adapter(GTMData::class.java, kotlin.collections.emptySet(), "gtmData")
    /**
     * Same String type as stringAdapter but held as nullable, because contentGroup is the only
     * property where a JSON null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "contentGroup")

    @Volatile
    private var constructorRef: Constructor<TopsUpdateCartItem>? = null

    /**
     * Gives the adapter a readable name, GeneratedJsonAdapter(TopsUpdateCartItem), for logs and
     * debugging.
     */
    override fun toString(): String = StringBuilder(40).apply {
        append("GeneratedJsonAdapter(").append("TopsUpdateCartItem").append(')')
    }.toString()

    /**
     * Reads one JSON object and returns a TopsUpdateCartItem, or throws Moshi's JsonDataException
     * when a required key is missing or a non-nullable key holds null. If a key appears twice, the
     * last value read wins.
     */
    override fun fromJson(reader: JsonReader): TopsUpdateCartItem {
        // Every property starts as null, so after the loop null means the key never appeared;
        // contentGroup is the only variable that can also hold null from an explicit JSON null.
        var sku: String? = null
        var name: String? = null
        var quantity: Int? = null
        var price: Double? = null
        var unit: String? = null
        var brand: String? = null
        var category: String? = null
        var imageUrlList: List<String>? = null
        var cloudinaryUrlList: List<String>? = null
        var shouldAnimation: Boolean? = null
        var isAlcohol: Boolean? = null
        var bundleOptions: List<BundleOption>? = null
        var gtmData: GTMData? = null
        var searchTerm: String? = null
        var queryId: String? = null
        var productListBy: String? = null
        var productTypeName: String? = null
        var categoryId: String? = null
        var categoryPath: String? = null
        var affiliation: String? = null
        var itemListName: String? = null
        var urlKey: String? = null
        var contentGroup: String? = null
        // These two start at zero instead of null because they feed primitive int and double
        // parameters of the reflective constructor, where a null argument would fail unboxing even
        // when the default is used. The synthetic constructor ignores these zeros whenever their
        // mask bit is still set.
        var trackingQty: Int? = 0
        var originalPrice: Double? = 0.0

        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(this.options)) {
                0 -> {
                    // For the first 13 properties a JSON null throws at once, naming the property
                    // and the reader path. No mask bit changes, because these parameters have no
                    // defaults.
                    sku = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    quantity = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }

                3 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }

                4 -> {
                    unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }

                5 -> {
                    brand = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                }

                6 -> {
                    category = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }

                7 -> {
                    imageUrlList = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrlList", "imageUrlList", reader)
                }

                8 -> {
                    cloudinaryUrlList = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudinaryUrlList", "cloudinaryUrlList", reader)
                }

                9 -> {
                    shouldAnimation = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldAnimation", "shouldAnimation", reader)
                }

                10 -> {
                    isAlcohol = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlcohol", "isAlcohol", reader)
                }

                11 -> {
                    bundleOptions = this.listOfBundleOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleOptions", "bundleOptions", reader)
                }

                12 -> {
                    gtmData = this.gTMDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtmData", "gtmData", reader)
                }

                13 -> {
                    searchTerm = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchTerm", "searchTerm", reader)
                    // 0xFFFFDFFF has only bit 13 clear, the position of searchTerm among the
                    // constructor parameters. Each following branch clears the next bit, up to bit
                    // 24 for originalPrice.
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    queryId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId", "queryId", reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    productListBy = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productListBy", "productListBy", reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    productTypeName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTypeName", "productTypeName", reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    categoryId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    categoryPath = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryPath", "categoryPath", reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    affiliation = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affiliation", "affiliation", reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    itemListName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemListName", "itemListName", reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    urlKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey", "urlKey", reader)
                    mask = mask and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    // A JSON null is accepted here and still clears bit 22, so an explicit null
                    // replaces whatever default contentGroup has.
                    contentGroup = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    // Reading trackingQty replaces the placeholder zero. If the key is absent, the
                    // zero stays and bit 23 stays set, so the constructor default applies instead.
                    trackingQty = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingQty", "trackingQty", reader)
                    mask = mask and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    originalPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                    mask = mask and 0xFEFFFFFF.toInt()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, including any nested object or array, must be skipped before the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFE001FFF is -1 with bits 13 through 24 cleared, which happens only when all 12
        // defaulted keys were read; no branch touches bits 0 to 12 or bits above 24. For example,
        // a body lacking only urlKey leaves bit 21 set, giving 0xFE201FFF, and takes the
        // reflective path.
        if (mask == 0xFE001FFF.toInt()) {
            // On this path the casts to String, Int and Double cannot meet null, since each
            // defaulted variable except contentGroup was assigned a non-null value by its branch.
            return TopsUpdateCartItem(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                imageUrlList = imageUrlList ?: throw Util.missingProperty("imageUrlList", "imageUrlList", reader),
                cloudinaryUrlList = cloudinaryUrlList ?: throw Util.missingProperty("cloudinaryUrlList", "cloudinaryUrlList", reader),
                shouldAnimation = shouldAnimation ?: throw Util.missingProperty("shouldAnimation", "shouldAnimation", reader),
                isAlcohol = isAlcohol ?: throw Util.missingProperty("isAlcohol", "isAlcohol", reader),
                bundleOptions = bundleOptions ?: throw Util.missingProperty("bundleOptions", "bundleOptions", reader),
                gtmData = gtmData ?: throw Util.missingProperty("gtmData", "gtmData", reader),
                searchTerm = searchTerm as String,
                queryId = queryId as String,
                productListBy = productListBy as String,
                productTypeName = productTypeName as String,
                categoryId = categoryId as String,
                categoryPath = categoryPath as String,
                affiliation = affiliation as String,
                itemListName = itemListName as String,
                urlKey = urlKey as String,
                contentGroup = contentGroup,
                trackingQty = trackingQty as Int,
                originalPrice = originalPrice as Double,
            )
        } else {
            // At least one defaulted key was absent, so the object is built through Kotlin's
            // synthetic constructor, which takes the 25 properties, an Int mask and a
            // DefaultConstructorMarker. This type list must match the primary constructor's
            // parameters exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TopsUpdateCartItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                GTMData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caching spares every later read on this path the reflective lookup.
                this.constructorRef = it
            }
            // Required properties are still checked here. Defaulted ones are passed as read, or as
            // null or zero when absent, and each set bit in mask tells the synthetic constructor
            // to substitute that parameter's default. The trailing null fills the marker
            // parameter, which only keeps this constructor's signature distinct.
            return localConstructor.newInstance(
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                imageUrlList ?: throw Util.missingProperty("imageUrlList", "imageUrlList", reader),
                cloudinaryUrlList ?: throw Util.missingProperty("cloudinaryUrlList", "cloudinaryUrlList", reader),
                shouldAnimation ?: throw Util.missingProperty("shouldAnimation", "shouldAnimation", reader),
                isAlcohol ?: throw Util.missingProperty("isAlcohol", "isAlcohol", reader),
                bundleOptions ?: throw Util.missingProperty("bundleOptions", "bundleOptions", reader),
                gtmData ?: throw Util.missingProperty("gtmData", "gtmData", reader),
                searchTerm,
                queryId,
                productListBy,
                productTypeName,
                categoryId,
                categoryPath,
                affiliation,
                itemListName,
                urlKey,
                contentGroup,
                trackingQty,
                originalPrice,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property of a non-null value as one JSON object, with keys in the same order as
     * options. A null value throws, so callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopsUpdateCartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        this.stringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("unit")
        this.stringAdapter.toJson(writer, value_.unit)
        writer.name("brand")
        this.stringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        this.stringAdapter.toJson(writer, value_.category)
        writer.name("imageUrlList")
        this.listOfStringAdapter.toJson(writer, value_.imageUrlList)
        writer.name("cloudinaryUrlList")
        this.listOfStringAdapter.toJson(writer, value_.cloudinaryUrlList)
        writer.name("shouldAnimation")
        this.booleanAdapter.toJson(writer, value_.shouldAnimation)
        writer.name("isAlcohol")
        this.booleanAdapter.toJson(writer, value_.isAlcohol)
        writer.name("bundleOptions")
        this.listOfBundleOptionAdapter.toJson(writer, value_.bundleOptions)
        writer.name("gtmData")
        this.gTMDataAdapter.toJson(writer, value_.gtmData)
        writer.name("searchTerm")
        this.stringAdapter.toJson(writer, value_.searchTerm)
        writer.name("queryId")
        this.stringAdapter.toJson(writer, value_.queryId)
        writer.name("productListBy")
        this.stringAdapter.toJson(writer, value_.productListBy)
        writer.name("productTypeName")
        this.stringAdapter.toJson(writer, value_.productTypeName)
        writer.name("categoryId")
        this.stringAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryPath")
        this.stringAdapter.toJson(writer, value_.categoryPath)
        writer.name("affiliation")
        this.stringAdapter.toJson(writer, value_.affiliation)
        writer.name("itemListName")
        this.stringAdapter.toJson(writer, value_.itemListName)
        writer.name("urlKey")
        this.stringAdapter.toJson(writer, value_.urlKey)
        writer.name("contentGroup")
        // contentGroup is the only value that can be null here. It is handed to the writer as a
        // JSON null, and whether its key then appears depends on the writer's serializeNulls
        // setting.
        this.nullableStringAdapter.toJson(writer, value_.contentGroup)
        writer.name("trackingQty")
        this.intAdapter.toJson(writer, value_.trackingQty)
        writer.name("originalPrice")
        this.doubleAdapter.toJson(writer, value_.originalPrice)
        writer.endObject()
    }
}
