/*
 * Converts a TopsSaleRule to and from a JSON object with 32 named keys through Moshi. Reading
 * matches each key against a fixed name table and hands the value to a per-type adapter fetched
 * from Moshi when this object is built. It also clears one bit of a 32-bit mask for each key it
 * reads. If every key was present, the primary constructor is called; otherwise a constructor that
 * also takes the mask and a marker is looked up once, cached and called by reflection. Writing
 * emits every property in the same order, so the name table, the bit positions and both
 * constructor argument lists must stay in step.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.Condition
import tech.valteno.mmonetworking.model.SaleRuleExtensionAttributes
import tech.valteno.mmonetworking.model.StoreLabel
import tech.valteno.tops.productlist.model.TopsProduct

/**
 * The Moshi instance is a plain constructor parameter, not a property. It is used only by the
 * field initialisers below, so each delegate adapter is resolved once, when this adapter is
 * created, and never again per call.
 */
class TopsSaleRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsSaleRule>() {

    @Volatile
    private var constructorRef: Constructor<TopsSaleRule>? = null

    /**
     * selectName returns the position of the matched key in this list, or -1 for a key not listed.
     * Position i is at once the when branch, mask bit 1 shl i and the i-th constructor argument.
     * Reordering or inserting a name therefore shifts all three and must be mirrored in fromJson,
     * getDeclaredConstructor and newInstance. Exactly 32 names fill a single Int mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionCondition", "isAdvanced", "simpleFreeShipping", "discountAmount", "description",
        "storeLabels", "applyToShipping", "isRss", "customerGroupIds", "sortOrder", "discountStep",
        "isActive", "fromDate", "stopRulesProcessing", "websiteIds", "extensionAttributes",
        "timesUsed", "simpleAction", "ruleId", "condition", "name", "useAutoGeneration",
        "usesPerCustomer", "usesPerCoupon", "couponType", "currencyCode", "topsProductList",
        "originCouponCode", "totalCouponDiscount", "displayExpireDate", "termsAndConditions", "isApplied"
    )
    /**
     * There is one delegate per distinct value type, shared by every field of that type:
     * actionCondition and condition both read through this one. The trailing string is passed to
     * Moshi for its reporting and names the first field that uses the adapter.
     */
    private val conditionAdapter: JsonAdapter<Condition> = moshi.adapter(Condition::class.java, emptySet(), "actionCondition")
    /**
     * javaPrimitiveType requests the primitive boolean adapter, shared by the seven Boolean keys:
     * isAdvanced, applyToShipping, isRss, isActive, stopRulesProcessing, useAutoGeneration and
     * isApplied.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAdvanced")
    /**
     * Shared by the nine String keys, from simpleFreeShipping through termsAndConditions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "simpleFreeShipping")
    /**
     * Serves discountAmount and totalCouponDiscount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "discountAmount")
    private val listOfStoreLabelAdapter: JsonAdapter<List<StoreLabel>> = moshi.adapter(Types.newParameterizedType(List::class.java, StoreLabel::class.java), emptySet(), "storeLabels")
    /**
     * The element type is the boxed Integer (javaObjectType) because a generic List cannot hold
     * primitives. This adapter serves both customerGroupIds and websiteIds.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "customerGroupIds")
    /**
     * Shared by the six Int keys: sortOrder, discountStep, timesUsed, ruleId, usesPerCustomer and
     * usesPerCoupon.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sortOrder")
    /**
     * Used only for fromDate. How the date text is parsed and written depends entirely on the
     * adapter that the Moshi instance supplies for this type.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "fromDate")
    private val saleRuleExtensionAttributesAdapter: JsonAdapter<SaleRuleExtensionAttributes> = moshi.adapter(SaleRuleExtensionAttributes::class.java, emptySet(), "extensionAttributes")
    private val listOfTopsProductAdapter: JsonAdapter<List<TopsProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsProduct::class.java), emptySet(), "topsProductList")

    /**
     * Reads one JSON object and skips keys it does not know. A known key given as JSON null throws
     * before its bit is cleared. A key that appears twice keeps its last value, because the second
     * read overwrites the local and clears an already-cleared bit. Keys that are absent leave
     * their bits set and send construction down the reflective path.
     */
    override fun fromJson(reader: JsonReader): TopsSaleRule {
        // Object-typed locals start as null. If their key is absent, null is what reaches the
        // reflective constructor, with that key's mask bit still set.
        var actionCondition: Condition? = null
        // Primitive-typed locals start at false, 0 or 0.0 rather than null. When their key is
        // absent, newInstance still gets a non-null box for a primitive parameter, which it could
        // not unbox from null.
        var isAdvanced: Boolean? = false
        var simpleFreeShipping: String? = null
        var discountAmount: Double? = 0.0
        var description: String? = null
        var storeLabels: List<StoreLabel>? = null
        var applyToShipping: Boolean? = false
        var isRss: Boolean? = false
        var customerGroupIds: List<Int>? = null
        var sortOrder: Int? = 0
        var discountStep: Int? = 0
        var isActive: Boolean? = false
        var fromDate: ZonedDateTime? = null
        var stopRulesProcessing: Boolean? = false
        var websiteIds: List<Int>? = null
        var extensionAttributes: SaleRuleExtensionAttributes? = null
        var timesUsed: Int? = 0
        var simpleAction: String? = null
        var ruleId: Int? = 0
        var condition: Condition? = null
        var name: String? = null
        var useAutoGeneration: Boolean? = false
        var usesPerCustomer: Int? = 0
        var usesPerCoupon: Int? = 0
        var couponType: String? = null
        var currencyCode: String? = null
        var topsProductList: List<TopsProduct>? = null
        var originCouponCode: String? = null
        var totalCouponDiscount: Double? = 0.0
        var displayExpireDate: String? = null
        var termsAndConditions: String? = null
        var isApplied: Boolean? = false
        // -1 has all 32 bits set (0xFFFFFFFF). Bit i stays set while key i of options has not yet
        // been read with a non-null value.
        var mask0 = -1

        // beginObject requires the next token to open an object. endObject below requires that
        // same object to be fully consumed, which the loop guarantees by reading or skipping every
        // value.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads exactly one value, so on the next iteration the reader sits on a
            // name again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested or not, are consumed.
                    // Skipping only the name would leave the value to be misread as the next key.
                    reader.skipValue()
                }
                0 -> {
                    actionCondition = conditionAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, so a present-but-null key never
                    // reaches either constructor path. Only a missing key can leave a local null.
                    if (actionCondition == null) {
                        throw Util.unexpectedNull(
                            "actionCondition",
                            "actionCondition",
                            reader
                        )
                    }
                    // Index 0 clears bit 0: 0x00000001.inv() is 0xFFFFFFFE, so ANDing it into the
                    // initial -1 leaves 0xFFFFFFFE.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isAdvanced = booleanAdapter.fromJson(reader)
                    if (isAdvanced == null) {
                        throw Util.unexpectedNull("isAdvanced", "isAdvanced", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    simpleFreeShipping = stringAdapter.fromJson(reader)
                    if (simpleFreeShipping == null) {
                        throw Util.unexpectedNull(
                            "simpleFreeShipping", "simpleFreeShipping", reader
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                // Uses the same double adapter as totalCouponDiscount. Its local starts at 0.0
                // only to feed a primitive slot when the key is absent.
                3 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull(
                            "discountAmount", "discountAmount", reader
                        )
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "description", reader
                        )
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    storeLabels = listOfStoreLabelAdapter.fromJson(reader)
                    if (storeLabels == null) {
                        throw Util.unexpectedNull("storeLabels", "storeLabels", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    applyToShipping = booleanAdapter.fromJson(reader)
                    if (applyToShipping == null) {
                        throw Util.unexpectedNull(
                            "applyToShipping", "applyToShipping", reader
                        )
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isRss = booleanAdapter.fromJson(reader)
                    if (isRss == null) {
                        throw Util.unexpectedNull("isRss", "isRss", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                // customerGroupIds and websiteIds share listOfIntAdapter but own separate bits, 8
                // (0x100) and 14 (0x4000).
                8 -> {
                    customerGroupIds = listOfIntAdapter.fromJson(reader)
                    if (customerGroupIds == null) {
                        throw Util.unexpectedNull(
                            "customerGroupIds", "customerGroupIds", reader
                        )
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    sortOrder = intAdapter.fromJson(reader)
                    if (sortOrder == null) {
                        throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    discountStep = intAdapter.fromJson(reader)
                    if (discountStep == null) {
                        throw Util.unexpectedNull("discountStep", "discountStep", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
                // fromDate is index 12 in options.
                12 -> {
                    fromDate = zonedDateTimeAdapter.fromJson(reader)
                    if (fromDate == null) {
                        throw Util.unexpectedNull("fromDate", "fromDate", reader)
                    }
                    // The mask constant is 0x00001000 = 1 shl 12 = 4096, matching that index.
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    stopRulesProcessing = booleanAdapter.fromJson(reader)
                    if (stopRulesProcessing == null) {
                        throw Util.unexpectedNull(
                            "stopRulesProcessing", "stopRulesProcessing", reader
                        )
                    }
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader)
                    if (websiteIds == null) {
                        throw Util.unexpectedNull("websiteIds", "websiteIds", reader)
                    }
                    mask0 = mask0 and 0x00004000.inv()
                }
                // extensionAttributes is index 15, so it clears 0x8000, the top bit of the lower
                // 16.
                15 -> {
                    extensionAttributes = saleRuleExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull(
                            "extensionAttributes", "extensionAttributes", reader
                        )
                    }
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    timesUsed = intAdapter.fromJson(reader)
                    if (timesUsed == null) {
                        throw Util.unexpectedNull("timesUsed", "timesUsed", reader)
                    }
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    simpleAction = stringAdapter.fromJson(reader)
                    if (simpleAction == null) {
                        throw Util.unexpectedNull(
                            "simpleAction", "simpleAction", reader
                        )
                    }
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    ruleId = intAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    }
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    // condition is read through the same conditionAdapter as actionCondition. Its
                    // own bit is 19: 1 shl 19 = 0x00080000.
                    condition = conditionAdapter.fromJson(reader)
                    if (condition == null) {
                        throw Util.unexpectedNull("condition", "condition", reader)
                    }
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    useAutoGeneration = booleanAdapter.fromJson(reader)
                    if (useAutoGeneration == null) {
                        throw Util.unexpectedNull(
                            "useAutoGeneration", "useAutoGeneration", reader
                        )
                    }
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    usesPerCustomer = intAdapter.fromJson(reader)
                    if (usesPerCustomer == null) {
                        throw Util.unexpectedNull(
                            "usesPerCustomer", "usesPerCustomer", reader
                        )
                    }
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    usesPerCoupon = intAdapter.fromJson(reader)
                    if (usesPerCoupon == null) {
                        throw Util.unexpectedNull(
                            "usesPerCoupon", "usesPerCoupon", reader
                        )
                    }
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    couponType = stringAdapter.fromJson(reader)
                    if (couponType == null) {
                        throw Util.unexpectedNull("couponType", "couponType", reader)
                    }
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull(
                            "currencyCode", "currencyCode", reader
                        )
                    }
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    // The whole product array is decoded here, element by element, through the
                    // TopsProduct list adapter. A null array throws, but whether null elements are
                    // accepted is up to that adapter.
                    topsProductList = listOfTopsProductAdapter.fromJson(reader)
                    if (topsProductList == null) {
                        throw Util.unexpectedNull(
                            "topsProductList", "topsProductList", reader
                        )
                    }
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    originCouponCode = stringAdapter.fromJson(reader)
                    if (originCouponCode == null) {
                        throw Util.unexpectedNull(
                            "originCouponCode", "originCouponCode", reader
                        )
                    }
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    totalCouponDiscount = doubleAdapter.fromJson(reader)
                    if (totalCouponDiscount == null) {
                        throw Util.unexpectedNull(
                            "totalCouponDiscount", "totalCouponDiscount", reader
                        )
                    }
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    displayExpireDate = stringAdapter.fromJson(reader)
                    if (displayExpireDate == null) {
                        throw Util.unexpectedNull(
                            "displayExpireDate", "displayExpireDate", reader
                        )
                    }
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    termsAndConditions = stringAdapter.fromJson(reader)
                    if (termsAndConditions == null) {
                        throw Util.unexpectedNull(
                            "termsAndConditions", "termsAndConditions", reader
                        )
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                // isApplied is the 32nd and last name, index 31, the sign bit of an Int.
                31 -> {
                    isApplied = booleanAdapter.fromJson(reader)
                    if (isApplied == null) {
                        throw Util.unexpectedNull("isApplied", "isApplied", reader)
                    }
                    // The literal 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as Long.
                    // toInt() yields Int.MIN_VALUE, and its inv() is 0x7FFFFFFF, which clears only
                    // bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
            }
        }
        // Consumes the closing brace. Any parse error raised earlier has already left this method
        // by throwing.
        reader.endObject()
        // mask0 is 0 only when all 32 bits were cleared, that is, when every key was present with
        // a non-null value. Each local then holds a checked non-null value, so none of the !!
        // below can fail.
        if (mask0 == 0) {
            // Every parameter was read, so the constructor can be called directly
            return TopsSaleRule(
                actionCondition = actionCondition!!,
                isAdvanced = isAdvanced!!,
                simpleFreeShipping = simpleFreeShipping!!,
                discountAmount = discountAmount!!,
                description = description!!,
                storeLabels = storeLabels!!,
                applyToShipping = applyToShipping!!,
                isRss = isRss!!,
                customerGroupIds = customerGroupIds!!,
                sortOrder = sortOrder!!,
                discountStep = discountStep!!,
                isActive = isActive!!,
                fromDate = fromDate!!,
                stopRulesProcessing = stopRulesProcessing!!,
                websiteIds = websiteIds!!,
                extensionAttributes = extensionAttributes!!,
                timesUsed = timesUsed!!,
                simpleAction = simpleAction!!,
                ruleId = ruleId!!,
                condition = condition!!,
                name = name!!,
                useAutoGeneration = useAutoGeneration!!,
                usesPerCustomer = usesPerCustomer!!,
                usesPerCoupon = usesPerCoupon!!,
                couponType = couponType!!,
                currencyCode = currencyCode!!,
                topsProductList = topsProductList!!,
                originCouponCode = originCouponCode!!,
                totalCouponDiscount = totalCouponDiscount!!,
                displayExpireDate = displayExpireDate!!,
                termsAndConditions = termsAndConditions!!,
                isApplied = isApplied!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor to use Kotlin's parameter defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopsSaleRule> = this.constructorRef ?: TopsSaleRule::class.java.getDeclaredConstructor(
                Condition::class.java, Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, String::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ZonedDateTime::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                SaleRuleExtensionAttributes::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Condition::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, List::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The lookup above lists the 32 property types in options order, then Int for the mask
            // and the marker class. getDeclaredConstructor throws NoSuchMethodException if
            // TopsSaleRule declares no constructor with exactly those types. The lookup runs only
            // while constructorRef is null. The same 32 values follow in the same order, then
            // mask0 and null for the marker. For example, a body missing only isApplied gives
            // mask0 = 0x80000000 (Int.MIN_VALUE), flagging just the last parameter. Exceptions
            // thrown by the constructor arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                actionCondition,
                isAdvanced,
                simpleFreeShipping,
                discountAmount,
                description,
                storeLabels,
                applyToShipping,
                isRss,
                customerGroupIds,
                sortOrder,
                discountStep,
                isActive,
                fromDate,
                stopRulesProcessing,
                websiteIds,
                extensionAttributes,
                timesUsed,
                simpleAction,
                ruleId,
                condition,
                name,
                useAutoGeneration,
                usesPerCustomer,
                usesPerCoupon,
                couponType,
                currencyCode,
                topsProductList,
                originCouponCode,
                totalCouponDiscount,
                displayExpireDate,
                termsAndConditions,
                isApplied,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 32 properties as one object, in options order, each through the same delegate
     * used for reading. Output from here therefore carries every key that fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, value_: TopsSaleRule?) {
        // A null TopsSaleRule is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names here are literals, not taken from options. A renamed key must be changed both
        // here and in the options list, or written JSON will no longer read back into the right
        // field.
        writer.beginObject()
        // Nested objects, lists and the date are written by their delegates in full before the
        // next name is emitted.
        writer.name("actionCondition")
        conditionAdapter.toJson(writer, value_.actionCondition)
        writer.name("isAdvanced")
        booleanAdapter.toJson(writer, value_.isAdvanced)
        writer.name("simpleFreeShipping")
        stringAdapter.toJson(writer, value_.simpleFreeShipping)
        writer.name("discountAmount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("storeLabels")
        listOfStoreLabelAdapter.toJson(writer, value_.storeLabels)
        writer.name("applyToShipping")
        booleanAdapter.toJson(writer, value_.applyToShipping)
        writer.name("isRss")
        booleanAdapter.toJson(writer, value_.isRss)
        writer.name("customerGroupIds")
        listOfIntAdapter.toJson(writer, value_.customerGroupIds)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("discountStep")
        intAdapter.toJson(writer, value_.discountStep)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("fromDate")
        // fromDate is written with the same ZonedDateTime adapter that reads it, so its text
        // format is whatever that adapter produces.
        zonedDateTimeAdapter.toJson(writer, value_.fromDate)
        writer.name("stopRulesProcessing")
        booleanAdapter.toJson(writer, value_.stopRulesProcessing)
        writer.name("websiteIds")
        listOfIntAdapter.toJson(writer, value_.websiteIds)
        writer.name("extensionAttributes")
        saleRuleExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("timesUsed")
        intAdapter.toJson(writer, value_.timesUsed)
        writer.name("simpleAction")
        stringAdapter.toJson(writer, value_.simpleAction)
        writer.name("ruleId")
        intAdapter.toJson(writer, value_.ruleId)
        writer.name("condition")
        conditionAdapter.toJson(writer, value_.condition)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("useAutoGeneration")
        booleanAdapter.toJson(writer, value_.useAutoGeneration)
        writer.name("usesPerCustomer")
        intAdapter.toJson(writer, value_.usesPerCustomer)
        writer.name("usesPerCoupon")
        intAdapter.toJson(writer, value_.usesPerCoupon)
        writer.name("couponType")
        stringAdapter.toJson(writer, value_.couponType)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("topsProductList")
        // The whole product list is serialised inline through the TopsProduct list adapter, so
        // output size grows with the number of products.
        listOfTopsProductAdapter.toJson(writer, value_.topsProductList)
        writer.name("originCouponCode")
        stringAdapter.toJson(writer, value_.originCouponCode)
        writer.name("totalCouponDiscount")
        doubleAdapter.toJson(writer, value_.totalCouponDiscount)
        writer.name("displayExpireDate")
        stringAdapter.toJson(writer, value_.displayExpireDate)
        writer.name("termsAndConditions")
        stringAdapter.toJson(writer, value_.termsAndConditions)
        // isApplied is written last, matching its position 31 in options.
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value_.isApplied)
        // Closes the object opened by beginObject; calls to writer.name and to the delegates must
        // balance inside it.
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of the text built below: 21 characters for the prefix
     * with its opening parenthesis, 12 for TopsSaleRule and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        // Names only the target type, TopsSaleRule, and none of the delegate adapters.
        append("GeneratedJsonAdapter(").append("TopsSaleRule").append(')')
    }
}
