/*
 * Converts between a JSON object with 31 snake_case keys and a ProductDetailExtensionAttributes
 * value, handing each value to a Moshi adapter that is fetched once in the constructor. fromJson
 * walks the object and matches each key by its index in a fixed name table. It stores the decoded
 * value in a local and clears that key's bit in one int mask. When the object closes, the mask
 * decides between calling the primary constructor directly and calling, by reflection, the
 * constructor that substitutes declared defaults; that reflective constructor is cached in a
 * volatile field shared by later calls. toJson writes every property back under the same keys in
 * table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString

@Suppress(
    "RedundantVisibilityModifier",
    "ArrayInDataClass",
    "UnnecessaryAnnotationUseSiteTarget",
    "UnnecessaryAnnotationUseSiteTarget"
)
/**
 * Every delegate adapter is requested from the given Moshi while this object is built, so a
 * missing adapter for a nested model type or for a qualified Boolean or ZonedDateTime makes
 * construction fail here rather than during the first parse.
 */
public class ProductDetailExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailExtensionAttributes>() {
    /**
     * The position of each name is the index selectName returns, the when branch that handles it,
     * and the mask bit that branch clears. Inserting or reordering a name here shifts all three
     * for every later key, so the branches and the constructor order must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("website_ids",
            "category_links", "category_paths", "stock_item", "installment_plans", "overall_rating",
            "reviews", "specification_attributes", "brand", "free_items", "suggest_promotions",
            "t1c_redeemable_points", "t1c_earn_points_estimate", "configurable_product_options",
            "bundle_product_options", "configurable_product_links", "customer_preference",
            "default_product_id", "overlay_image", "overlay_status", "overlay_mobile_status",
            "overlay_start_date", "overlay_end_date", "ofm_product_type_message", "ofm_min_lead_time",
            "ofm_max_lead_time", "size_maps", "promotion", "vendor_name", "percent_discount",
            "gtm_data")

    /**
     * The element type is the boxed Integer because generic type arguments cannot be primitive.
     * This one instance serves website_ids, t1c_redeemable_points, t1c_earn_points_estimate and
     * configurable_product_links, even though only the first field name is passed to the lookup.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "websiteIds")

    private val listOfCategoryLinkAdapter: JsonAdapter<List<CategoryLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryLink::class.java),
            emptySet(), "categoryLinks")

    private val listOfCategoryPathAdapter: JsonAdapter<List<CategoryPath>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryPath::class.java),
            emptySet(), "categoryPaths")

    /**
     * Single nested objects such as stock_item go through plain class adapters with no qualifier,
     * so their shape is defined entirely by whatever adapter Moshi holds for StockItem.
     */
    private val stockItemAdapter: JsonAdapter<StockItem> =
            moshi.adapter(StockItem::class.java, emptySet(), "stockItem")

    private val listOfPaymentInstallmentPlanAdapter: JsonAdapter<List<PaymentInstallmentPlan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PaymentInstallmentPlan::class.java), emptySet(), "paymentInstallmentPlans")

    private val ratingItemAdapter: JsonAdapter<RatingItem> =
            moshi.adapter(RatingItem::class.java, emptySet(), "ratingItem")

    private val listOfReviewAdapter: JsonAdapter<List<Review>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Review::class.java),
            emptySet(), "reviews")

    private val listOfSpecificationAttributesAdapter:
            JsonAdapter<List<SpecificationAttributes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SpecificationAttributes::class.java), emptySet(), "specificationAttributes")

    private val brandInfoAdapter: JsonAdapter<BrandInfo> =
            moshi.adapter(BrandInfo::class.java, emptySet(), "brandInfo")

    private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FreeItem::class.java),
            emptySet(), "freeItems")

    private val listOfSuggestPromotionAdapter: JsonAdapter<List<SuggestPromotion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SuggestPromotion::class.java),
            emptySet(), "suggestPromotions")

    private val listOfConfigurableProductOptionAdapter:
            JsonAdapter<List<ConfigurableProductOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfigurableProductOption::class.java), emptySet(), "configurableProductOptions")

    private val listOfBundleProductOptionAdapter:
            JsonAdapter<List<BundleProductOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BundleProductOption::class.java), emptySet(), "bundleProductOptions")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "customPreference")

    /**
     * Int::class.java is the primitive int class here. The instance is shared by
     * default_product_id, ofm_min_lead_time, ofm_max_lead_time and percent_discount.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "defaultProductId")

    /**
     * Shared by overlay_image, ofm_product_type_message and vendor_name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "overlayImageUrl")

    /**
     * The StatusString qualifier makes Moshi return the adapter registered for Boolean under that
     * annotation instead of the plain boolean adapter, so that adapter alone defines the JSON
     * form. Both overlay_status and overlay_mobile_status use it in both directions.
     */
    private val booleanAtStatusStringAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(StatusString()), "isOverlayEnabled")

    /**
     * overlay_start_date uses the unqualified ZonedDateTime adapter, while overlay_end_date uses
     * the EndDateTime-qualified one below. The two dates can therefore be parsed and written
     * differently, and swapping the adapters changes both.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "overlayStartDate")

    private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, setOf(EndDateTime()), "overlayEndDate")

    private val listOfSizeMapAdapter: JsonAdapter<List<SizeMap>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizeMap::class.java),
            emptySet(), "sizeMaps")

    private val productDetailPromotionAdapter: JsonAdapter<ProductDetailPromotion> =
            moshi.adapter(ProductDetailPromotion::class.java, emptySet(), "promotion")

    private val gTMDataAdapter: JsonAdapter<GTMData> =
            moshi.adapter(GTMData::class.java, emptySet(), "gtmData")

    @Volatile
    private var constructorRef: Constructor<ProductDetailExtensionAttributes>? = null

    /**
     * Capacity 54 is the exact length of the result: 21 characters for the prefix including the
     * opening parenthesis, 32 for the class name, and 1 for the closing one.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductDetailExtensionAttributes")
                .append(')')
    }

    /**
     * Reads exactly one JSON object and returns a new instance. A key whose value decodes to null
     * throws the JsonDataException built by Util.unexpectedNull, naming both the property and the
     * JSON key. Unknown keys are skipped. A repeated key keeps its last value, and clearing its
     * bit again changes nothing.
     */
    public override fun fromJson(reader: JsonReader): ProductDetailExtensionAttributes {
        // Reference locals start as null and stay null for absent keys. That null is only ever
        // passed to the defaults constructor, which ignores the argument wherever the matching
        // mask bit is still set.
        var websiteIds: List<Int>? = null

        var categoryLinks: List<CategoryLink>? = null

        var categoryPaths: List<CategoryPath>? = null

        var stockItem: StockItem? = null

        var paymentInstallmentPlans: List<PaymentInstallmentPlan>? = null

        var ratingItem: RatingItem? = null

        var reviews: List<Review>? = null

        var specificationAttributes: List<SpecificationAttributes>? = null

        var brandInfo: BrandInfo? = null

        var freeItems: List<FreeItem>? = null

        var suggestPromotions: List<SuggestPromotion>? = null

        var t1cRedeemablePoints: List<Int>? = null

        var t1cEarnPointsEstimate: List<Int>? = null

        var configurableProductOptions: List<ConfigurableProductOption>? = null

        var bundleProductOptions: List<BundleProductOption>? = null

        var configurableProductLinks: List<Int>? = null

        var customPreference: List<String>? = null

        // Primitive locals need an initial value. This 0 is only a placeholder: if
        // default_product_id is absent, bit 17 stays set and the constructor uses the declared
        // default instead.
        var defaultProductId: Int = 0

        var overlayImageUrl: String? = null

        // false is a placeholder in the same way, replaced by the declared default while bit 19 is
        // still set. The mobile flag below uses bit 20.
        var isOverlayEnabled: Boolean = false

        var isOverlayMobileEnabled: Boolean = false

        // Left null when the key is absent; bits 21 and 22 then select the declared defaults for
        // the start and end dates.
        var overlayStartDate: ZonedDateTime? = null

        var overlayEndDate: ZonedDateTime? = null

        var productTypeMessage: String? = null

        // The placeholder zeros for the two lead times (bits 24 and 25) and for percentDiscount
        // (bit 29) behave like defaultProductId.
        var ofmMinLeadTime: Int = 0

        var ofmMaxLeadTime: Int = 0

        var sizeMaps: List<SizeMap>? = null

        var promotion: ProductDetailPromotion? = null

        var vendorName: String? = null

        var percentDiscount: Int = 0

        // gtmData is the last of the 31 properties and owns bit 30.
        var gtmData: GTMData? = null
        // Bit N is cleared once property N has been read; bits still set select constructor defaults.
        var mask0 = -1
        // Throws if the next token is not the start of an object, so a JSON null or an array here
        // fails before any key is examined.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry. On -1 the name is still
            // pending, which is why the unknown-key branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null from the delegate is rejected rather than stored, so a null
                    // never reaches the constructor for a key that was present. The bit is cleared
                    // only after the value has been accepted.
                    websiteIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websiteIds",
                        "website_ids", reader)
                    // Worked value: (1 shl 0).inv() is -2, so mask0 goes from -1 (0xFFFFFFFF) to
                    // -2 (0xFFFFFFFE).
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    categoryLinks = listOfCategoryLinkAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryLinks", "category_links", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    categoryPaths = listOfCategoryPathAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoryPaths", "category_paths", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                // Same pattern with a single nested object: a null stock_item throws, and any
                // other value clears bit 3.
                3 -> {
                    stockItem = stockItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockItem",
                        "stock_item", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    paymentInstallmentPlans = listOfPaymentInstallmentPlanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentInstallmentPlans", "installment_plans", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    ratingItem = ratingItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingItem",
                        "overall_rating", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    reviews = listOfReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews",
                        "reviews", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    specificationAttributes = listOfSpecificationAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("specificationAttributes", "specification_attributes", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    brandInfo = brandInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandInfo",
                        "brand", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    freeItems = listOfFreeItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeItems",
                        "free_items", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    suggestPromotions = listOfSuggestPromotionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "suggestPromotions", "suggest_promotions", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                // Decoded through the same list adapter as website_ids; only the local, the bit
                // and the names in the error message differ.
                11 -> {
                    t1cRedeemablePoints = listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1cRedeemablePoints", "t1c_redeemable_points", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    t1cEarnPointsEstimate = listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("t1cEarnPointsEstimate", "t1c_earn_points_estimate", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    configurableProductOptions = listOfConfigurableProductOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "configurableProductOptions",
                        "configurable_product_options", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    bundleProductOptions = listOfBundleProductOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bundleProductOptions",
                        "bundle_product_options", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    configurableProductLinks = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "configurableProductLinks", "configurable_product_links", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    customPreference = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customPreference", "customer_preference", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // Unboxing into the primitive local happens only after the null check, so a
                    // JSON null throws unexpectedNull here rather than a NullPointerException.
                    defaultProductId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("defaultProductId", "default_product_id", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    overlayImageUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("overlayImageUrl", "overlay_image", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The qualified Boolean adapter decides which JSON values count as true or
                    // false. If it returns null, the branch throws just as it would for a literal
                    // JSON null.
                    isOverlayEnabled = booleanAtStatusStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOverlayEnabled", "overlay_status", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    isOverlayMobileEnabled = booleanAtStatusStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOverlayMobileEnabled", "overlay_mobile_status", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    overlayStartDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "overlayStartDate", "overlay_start_date", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    // Read with the EndDateTime-qualified adapter, unlike overlay_start_date, so
                    // the end date may be interpreted differently from the start date.
                    overlayEndDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "overlayEndDate", "overlay_end_date", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    productTypeMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productTypeMessage", "ofm_product_type_message", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    ofmMinLeadTime = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ofmMinLeadTime", "ofm_min_lead_time", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    ofmMaxLeadTime = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ofmMaxLeadTime", "ofm_max_lead_time", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // Clearing bit 26 here lets the constructor keep the parsed list. An empty
                    // JSON array is still a present value and does not fall back to the default.
                    sizeMaps = listOfSizeMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeMaps",
                        "size_maps", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    promotion = productDetailPromotionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotion",
                        "promotion", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    vendorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorName",
                        "vendor_name", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    percentDiscount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("percentDiscount", "percent_discount", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    gtmData = gTMDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtmData",
                        "gtm_data", reader)
                    // Bit 30 is the highest bit any key clears. Bit 31 is never touched, so a
                    // fully populated object leaves the mask at the sign bit alone instead of 0.
                    mask0 = mask0 and (1 shl 30).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested objects or arrays, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Example: with every key present, bits 0 to 30 are cleared and only 0x80000000 remains,
        // which equals Int.MIN_VALUE. If only gtm_data is missing, bit 30 also remains, mask0 is
        // 0xC0000000 (-1073741824), and the reflective path runs.
        if (mask0 == Int.MIN_VALUE) {
            // Every property was present, so the primary constructor can be used directly.
            return ProductDetailExtensionAttributes(
                    websiteIds = websiteIds as List<Int>,
                    categoryLinks = categoryLinks as List<CategoryLink>,
                    categoryPaths = categoryPaths as List<CategoryPath>,
                    stockItem = stockItem as StockItem,
                    paymentInstallmentPlans = paymentInstallmentPlans as List<PaymentInstallmentPlan>,
                    ratingItem = ratingItem as RatingItem,
                    reviews = reviews as List<Review>,
                    specificationAttributes = specificationAttributes as List<SpecificationAttributes>,
                    brandInfo = brandInfo as BrandInfo,
                    freeItems = freeItems as List<FreeItem>,
                    suggestPromotions = suggestPromotions as List<SuggestPromotion>,
                    t1cRedeemablePoints = t1cRedeemablePoints as List<Int>,
                    t1cEarnPointsEstimate = t1cEarnPointsEstimate as List<Int>,
                    configurableProductOptions = configurableProductOptions as List<ConfigurableProductOption>,
                    bundleProductOptions = bundleProductOptions as List<BundleProductOption>,
                    configurableProductLinks = configurableProductLinks as List<Int>,
                    customPreference = customPreference as List<String>,
                    defaultProductId = defaultProductId,
                    overlayImageUrl = overlayImageUrl as String,
                    isOverlayEnabled = isOverlayEnabled,
                    isOverlayMobileEnabled = isOverlayMobileEnabled,
                    overlayStartDate = overlayStartDate as ZonedDateTime,
                    overlayEndDate = overlayEndDate as ZonedDateTime,
                    productTypeMessage = productTypeMessage as String,
                    ofmMinLeadTime = ofmMinLeadTime,
                    ofmMaxLeadTime = ofmMaxLeadTime,
                    sizeMaps = sizeMaps as List<SizeMap>,
                    promotion = promotion as ProductDetailPromotion,
                    vendorName = vendorName as String,
                    percentDiscount = percentDiscount,
                    gtmData = gtmData as GTMData
            )
        }
        // Some properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<ProductDetailExtensionAttributes> = this.constructorRef
                ?: ProductDetailExtensionAttributes::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        StockItem::class.java,
                        List::class.java,
                        RatingItem::class.java,
                        List::class.java,
                        List::class.java,
                        BrandInfo::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        ZonedDateTime::class.java,
                        ZonedDateTime::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        ProductDetailPromotion::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        GTMData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The parameter types looked up above must match the primary constructor exactly: the 31
        // properties in declared order, one Int mask (one mask covers up to 32 parameters), then
        // the DefaultConstructorMarker. Renaming, reordering or adding a property makes
        // getDeclaredConstructor throw NoSuchMethodException. The arguments follow the same order,
        // with null for the marker. For each set bit the constructor drops the passed null, 0 or
        // false and evaluates the declared default. Reflection unboxes the primitives, and an
        // exception thrown by the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                websiteIds,
                categoryLinks,
                categoryPaths,
                stockItem,
                paymentInstallmentPlans,
                ratingItem,
                reviews,
                specificationAttributes,
                brandInfo,
                freeItems,
                suggestPromotions,
                t1cRedeemablePoints,
                t1cEarnPointsEstimate,
                configurableProductOptions,
                bundleProductOptions,
                configurableProductLinks,
                customPreference,
                defaultProductId,
                overlayImageUrl,
                isOverlayEnabled,
                isOverlayMobileEnabled,
                overlayStartDate,
                overlayEndDate,
                productTypeMessage,
                ofmMinLeadTime,
                ofmMaxLeadTime,
                sizeMaps,
                promotion,
                vendorName,
                percentDiscount,
                gtmData,
                mask0,
                null
        )
    }

    /**
     * Writes all 31 keys unconditionally, in name-table order, each through the same adapter
     * fromJson uses for it. Qualified fields therefore keep the same JSON form in both directions,
     * and the output never depends on which keys the parsed input contained.
     */
    public override fun toJson(writer: JsonWriter, value_: ProductDetailExtensionAttributes?) {
        // A null top-level value cannot be written as JSON null here; callers that need that must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written just before its value, as JsonWriter requires inside an object;
        // writing a value without a name first would throw.
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value_.websiteIds)
        writer.name("category_links")
        listOfCategoryLinkAdapter.toJson(writer, value_.categoryLinks)
        writer.name("category_paths")
        listOfCategoryPathAdapter.toJson(writer, value_.categoryPaths)
        writer.name("stock_item")
        stockItemAdapter.toJson(writer, value_.stockItem)
        writer.name("installment_plans")
        listOfPaymentInstallmentPlanAdapter.toJson(writer, value_.paymentInstallmentPlans)
        writer.name("overall_rating")
        ratingItemAdapter.toJson(writer, value_.ratingItem)
        writer.name("reviews")
        listOfReviewAdapter.toJson(writer, value_.reviews)
        writer.name("specification_attributes")
        listOfSpecificationAttributesAdapter.toJson(writer, value_.specificationAttributes)
        writer.name("brand")
        brandInfoAdapter.toJson(writer, value_.brandInfo)
        writer.name("free_items")
        listOfFreeItemAdapter.toJson(writer, value_.freeItems)
        writer.name("suggest_promotions")
        listOfSuggestPromotionAdapter.toJson(writer, value_.suggestPromotions)
        writer.name("t1c_redeemable_points")
        listOfIntAdapter.toJson(writer, value_.t1cRedeemablePoints)
        writer.name("t1c_earn_points_estimate")
        listOfIntAdapter.toJson(writer, value_.t1cEarnPointsEstimate)
        writer.name("configurable_product_options")
        listOfConfigurableProductOptionAdapter.toJson(writer, value_.configurableProductOptions)
        writer.name("bundle_product_options")
        listOfBundleProductOptionAdapter.toJson(writer, value_.bundleProductOptions)
        writer.name("configurable_product_links")
        listOfIntAdapter.toJson(writer, value_.configurableProductLinks)
        writer.name("customer_preference")
        listOfStringAdapter.toJson(writer, value_.customPreference)
        writer.name("default_product_id")
        // The primitive property is boxed for the generic toJson call and written by the primitive
        // int adapter.
        intAdapter.toJson(writer, value_.defaultProductId)
        writer.name("overlay_image")
        stringAdapter.toJson(writer, value_.overlayImageUrl)
        writer.name("overlay_status")
        // The StatusString-qualified adapter controls the written form, so both overlay flags
        // round-trip through the same conversion used when reading.
        booleanAtStatusStringAdapter.toJson(writer, value_.isOverlayEnabled)
        writer.name("overlay_mobile_status")
        booleanAtStatusStringAdapter.toJson(writer, value_.isOverlayMobileEnabled)
        writer.name("overlay_start_date")
        this.zonedDateTimeAdapter.toJson(writer, value_.overlayStartDate)
        writer.name("overlay_end_date")
        // Written with the EndDateTime-qualified adapter to mirror how overlay_end_date is read.
        this.zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.overlayEndDate)
        writer.name("ofm_product_type_message")
        stringAdapter.toJson(writer, value_.productTypeMessage)
        writer.name("ofm_min_lead_time")
        this.intAdapter.toJson(writer, value_.ofmMinLeadTime)
        writer.name("ofm_max_lead_time")
        this.intAdapter.toJson(writer, value_.ofmMaxLeadTime)
        writer.name("size_maps")
        this.listOfSizeMapAdapter.toJson(writer, value_.sizeMaps)
        writer.name("promotion")
        this.productDetailPromotionAdapter.toJson(writer, value_.promotion)
        writer.name("vendor_name")
        stringAdapter.toJson(writer, value_.vendorName)
        writer.name("percent_discount")
        this.intAdapter.toJson(writer, value_.percentDiscount)
        writer.name("gtm_data")
        this.gTMDataAdapter.toJson(writer, value_.gtmData)
        // Closes the object opened above; every delegate must have written exactly one value for
        // the writer to accept this.
        writer.endObject()
    }
}
