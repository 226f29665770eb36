/*
 * Converts TopsSaleRule to and from a JSON object with one key per constructor property, using one
 * Moshi adapter for each property type. fromJson reads keys in any order, records which keys it
 * saw in two bitmasks, and then builds the object in one of two ways. If every key was present, it
 * calls the constructor directly. Otherwise, it reflects on the Kotlin defaults constructor so
 * that absent keys take their declared defaults. toJson writes all the keys back in the fixed
 * order of the options table. The cached constructor is the only state kept between calls.
 */
package tech.valteno.tops.base.model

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
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Each nested adapter is resolved once from the given Moshi instance when this adapter is built,
 * then reused for every read and write. One adapter per type is shared by all properties of that
 * type.
 */
class TopsSaleRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsSaleRule>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. That index
     * also picks the mask bit cleared for the key: bit i of mask0 for indices 0 to 31, and bit i
     * minus 32 of mask1 for 32 and 33. Inserting or reordering a name shifts every later branch
     * and bit, so the when branches, the constructor signature, the newInstance arguments and
     * toJson must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionCondition",
            "isAdvanced", "simpleFreeShipping", "discountAmount", "description", "storeLabels",
            "applyToShipping", "isRss", "customerGroupIds", "sortOrder", "discountStep",
            "isActive", "fromDate", "toDate", "stopRulesProcessing", "websiteIds",
            "extensionAttributes", "timesUsed", "simpleAction", "ruleId", "condition", "name",
            "useAutoGeneration", "usesPerCustomer", "usesPerCoupon", "couponType",
            "currencyCode", "topsProductList", "originCouponCode", "totalCouponDiscount",
            "displayExpireDate", "termsAndConditions", "isApplied", "promotionName")

    /**
     * The property name passed last is only the first property that uses this adapter; the same
     * instance also decodes and encodes the "condition" key.
     */
    private val conditionAdapter: JsonAdapter<Condition> = moshi.adapter<Condition>(
            Condition::class.java, emptySet(), "actionCondition")

    /**
     * Shared by all seven Boolean keys: isAdvanced, applyToShipping, isRss, isActive,
     * stopRulesProcessing, useAutoGeneration and isApplied.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isAdvanced")

    /**
     * Shared by every String key, including description, toDate, name and promotionName, even
     * though it is labelled with simpleFreeShipping.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "simpleFreeShipping")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "discountAmount")

    /**
     * Type.newParameterizedType builds the List<StoreLabel> type at runtime, so Moshi can resolve
     * an element adapter for StoreLabel.
     */
    private val listOfStoreLabelAdapter: JsonAdapter<List<StoreLabel>> =
            moshi.adapter<List<StoreLabel>>(Types.newParameterizedType(List::class.java,
            StoreLabel::class.java), emptySet(), "storeLabels")

    /**
     * The element type is the boxed Integer (javaObjectType) because list elements are always
     * objects. This one adapter serves both customerGroupIds and websiteIds.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "customerGroupIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sortOrder")

    /**
     * Only fromDate is decoded as a ZonedDateTime. toDate is read and written as a plain String
     * through stringAdapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "fromDate")

    private val saleRuleExtensionAttributesAdapter: JsonAdapter<SaleRuleExtensionAttributes> =
            moshi.adapter<SaleRuleExtensionAttributes>(SaleRuleExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    /**
     * Decodes each element of topsProductList with the adapter Moshi resolves for TopsCoreProduct.
     */
    private val listOfTopsCoreProductAdapter: JsonAdapter<List<TopsCoreProduct>> =
            moshi.adapter<List<TopsCoreProduct>>(Types.newParameterizedType(List::class.java,
            TopsCoreProduct::class.java), emptySet(), "topsProductList")

    /**
     * The capacity 34 equals the final length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "TopsSaleRule" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopsSaleRule").append(')')
    }

    /**
     * Filled lazily on the first fromJson that lacks at least one key. Volatile makes the stored
     * reference visible to other threads. Concurrent first calls may each look the constructor up,
     * and whichever write lands last is kept; the results are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<TopsSaleRule>? = null

    /**
     * A key that is absent from the JSON leaves its local untouched and its mask bit set. A key
     * present with a JSON null fails at once rather than falling back to a default.
     */
    override fun fromJson(reader: JsonReader): TopsSaleRule {
        var actionCondition: Condition? = null
        // Boolean, Int and Double locals start non-null because the reflective constructor
        // declares those parameters as primitives, and newInstance cannot unbox null into them.
        // When the key is absent, the set mask bit makes the constructor use the declared default
        // instead of this value.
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
        var toDate: String? = null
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
        var topsProductList: List<TopsCoreProduct>? = null
        var originCouponCode: String? = null
        var totalCouponDiscount: Double? = 0.0
        var displayExpireDate: String? = null
        var termsAndConditions: String? = null
        var isApplied: Boolean? = false
        var promotionName: String? = null
        // Both masks start with all bits set, meaning every property still needs its default. Each
        // key read clears one bit. Two Ints are needed because there are 34 properties and one Int
        // holds only 32 bits.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value. Clearing its bit a second
        // time changes nothing.
        while (reader.hasNext()) {
            // selectName matches the next key against the options table and returns its index, or
            // -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, however deeply
                    // nested, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionCondition = conditionAdapter.fromJson(reader)
                    if (actionCondition == null) {
                        // unexpectedNull produces a JsonDataException that names the property, the
                        // JSON key and the reader's current path. Being thrown, it aborts the
                        // whole read.
                        throw Util.unexpectedNull("actionCondition", "actionCondition", reader)
                    }

                    // 0xfffffffe has only bit 0 clear, so the AND clears the bit for index 0 and
                    // keeps the rest. Each later branch uses a mask with only its own index's bit
                    // clear.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    isAdvanced = booleanAdapter.fromJson(reader)
                    if (isAdvanced == null) {
                        throw Util.unexpectedNull("isAdvanced", "isAdvanced", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    simpleFreeShipping = stringAdapter.fromJson(reader)
                    if (simpleFreeShipping == null) {
                        throw Util.unexpectedNull("simpleFreeShipping", "simpleFreeShipping",
                                reader)
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discountAmount", reader)
                    }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    storeLabels = listOfStoreLabelAdapter.fromJson(reader)
                    if (storeLabels == null) {
                        throw Util.unexpectedNull("storeLabels", "storeLabels", reader)
                    }

                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    applyToShipping = booleanAdapter.fromJson(reader)
                    if (applyToShipping == null) {
                        throw Util.unexpectedNull("applyToShipping", "applyToShipping", reader)
                    }

                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isRss = booleanAdapter.fromJson(reader)
                    if (isRss == null) {
                        throw Util.unexpectedNull("isRss", "isRss", reader)
                    }

                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    customerGroupIds = listOfIntAdapter.fromJson(reader)
                    if (customerGroupIds == null) {
                        throw Util.unexpectedNull("customerGroupIds", "customerGroupIds", reader)
                    }

                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    sortOrder = intAdapter.fromJson(reader)
                    if (sortOrder == null) {
                        throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    }

                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    discountStep = intAdapter.fromJson(reader)
                    if (discountStep == null) {
                        throw Util.unexpectedNull("discountStep", "discountStep", reader)
                    }

                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    fromDate = zonedDateTimeAdapter.fromJson(reader)
                    if (fromDate == null) {
                        throw Util.unexpectedNull("fromDate", "fromDate", reader)
                    }

                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    toDate = stringAdapter.fromJson(reader)
                    if (toDate == null) {
                        throw Util.unexpectedNull("toDate", "toDate", reader)
                    }

                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    stopRulesProcessing = booleanAdapter.fromJson(reader)
                    if (stopRulesProcessing == null) {
                        throw Util.unexpectedNull("stopRulesProcessing", "stopRulesProcessing",
                                reader)
                    }

                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader)
                    if (websiteIds == null) {
                        throw Util.unexpectedNull("websiteIds", "websiteIds", reader)
                    }

                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    extensionAttributes = saleRuleExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extensionAttributes",
                                reader)
                    }

                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    timesUsed = intAdapter.fromJson(reader)
                    if (timesUsed == null) {
                        throw Util.unexpectedNull("timesUsed", "timesUsed", reader)
                    }

                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    simpleAction = stringAdapter.fromJson(reader)
                    if (simpleAction == null) {
                        throw Util.unexpectedNull("simpleAction", "simpleAction", reader)
                    }

                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    ruleId = intAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    }

                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    condition = conditionAdapter.fromJson(reader)
                    if (condition == null) {
                        throw Util.unexpectedNull("condition", "condition", reader)
                    }

                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    useAutoGeneration = booleanAdapter.fromJson(reader)
                    if (useAutoGeneration == null) {
                        throw Util.unexpectedNull("useAutoGeneration", "useAutoGeneration", reader)
                    }

                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    usesPerCustomer = intAdapter.fromJson(reader)
                    if (usesPerCustomer == null) {
                        throw Util.unexpectedNull("usesPerCustomer", "usesPerCustomer", reader)
                    }

                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    usesPerCoupon = intAdapter.fromJson(reader)
                    if (usesPerCoupon == null) {
                        throw Util.unexpectedNull("usesPerCoupon", "usesPerCoupon", reader)
                    }

                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    couponType = stringAdapter.fromJson(reader)
                    if (couponType == null) {
                        throw Util.unexpectedNull("couponType", "couponType", reader)
                    }

                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }

                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    topsProductList = listOfTopsCoreProductAdapter.fromJson(reader)
                    if (topsProductList == null) {
                        throw Util.unexpectedNull("topsProductList", "topsProductList", reader)
                    }

                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    originCouponCode = stringAdapter.fromJson(reader)
                    if (originCouponCode == null) {
                        throw Util.unexpectedNull("originCouponCode", "originCouponCode", reader)
                    }

                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    totalCouponDiscount = doubleAdapter.fromJson(reader)
                    if (totalCouponDiscount == null) {
                        throw Util.unexpectedNull("totalCouponDiscount", "totalCouponDiscount",
                                reader)
                    }

                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    displayExpireDate = stringAdapter.fromJson(reader)
                    if (displayExpireDate == null) {
                        throw Util.unexpectedNull("displayExpireDate", "displayExpireDate", reader)
                    }

                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    termsAndConditions = stringAdapter.fromJson(reader)
                    if (termsAndConditions == null) {
                        throw Util.unexpectedNull("termsAndConditions", "termsAndConditions",
                                reader)
                    }

                    // 0x7fffffff is written without toInt because it already fits in a signed Int.
                    // It clears bit 31, the top bit, for index 31.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    isApplied = booleanAdapter.fromJson(reader)
                    if (isApplied == null) {
                        throw Util.unexpectedNull("isApplied", "isApplied", reader)
                    }

                    // Indices 32 and 33 move to mask1 and start again at bit 0. For example, index
                    // 33 clears bit 1 of mask1 in the next branch.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    promotionName = stringAdapter.fromJson(reader)
                    if (promotionName == null) {
                        throw Util.unexpectedNull("promotionName", "promotionName", reader)
                    }

                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        // endObject requires the reader to be at the closing brace. Every key, known or unknown,
        // has been consumed by the loop at this point.
        reader.endObject()
        // This is true only when all 34 keys were seen. All 32 bits of mask0 are then clear, and
        // mask1 has only bits 0 and 1 clear: 0xfffffffc, which is -4. Every local is then
        // non-null, so the non-null assertions cannot fail. Adding a property on mask1 would
        // change the expected value; a third one would make it -8.
        if (mask0 == 0 && mask1 == -4) {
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
                toDate = toDate!!,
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
                isApplied = isApplied!!,
                promotionName = promotionName!!
            )
        }
        // This is reached when any key was missing. For example, JSON without "description" (index
        // 4) and "promotionName" (index 33) ends with mask0 = 0x10 = 16 and mask1 = 0xfffffffe =
        // -2, so the constructor must supply those two defaults.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The types must list every constructor parameter in declaration order, followed by
            // two Int masks and the DefaultConstructorMarker class. This is the shape of the
            // constructor Kotlin emits for a class whose constructor has default arguments. Kotlin
            // List parameters appear as java.util.List, which MutableList::class.java names.
            // Non-null Int, Boolean and Double appear as primitives. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            localConstructor = TopsSaleRule::class.java.getDeclaredConstructor(Condition::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType, String::class.java,
                    MutableList::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ZonedDateTime::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, MutableList::class.java,
                    SaleRuleExtensionAttributes::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Condition::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    MutableList::class.java, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // This is cached so later reads with missing keys skip the reflective lookup.
            this.constructorRef = localConstructor
        }
        // The arguments follow the parameter types above. The masks tell the Kotlin defaults
        // constructor which parameters to replace with their declared defaults: a set bit means
        // use the default. The final null fills the DefaultConstructorMarker parameter. Exceptions
        // thrown inside the constructor reach the caller wrapped by reflection.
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
            toDate,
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
            promotionName,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Unlike fromJson, this never omits a key. All 34 names are written with their current values
     * in the order of the options table, so JSON this method writes contains every key and reads
     * back through the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: TopsSaleRule?) {
        // A null TopsSaleRule is rejected rather than written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested adapters write each property's value immediately after its name. Skipping a
        // name call would leave the writer expecting a name and cause it to fail on the value.
        writer.beginObject()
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
        zonedDateTimeAdapter.toJson(writer, value_.fromDate)
        writer.name("toDate")
        stringAdapter.toJson(writer, value_.toDate)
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
        listOfTopsCoreProductAdapter.toJson(writer, value_.topsProductList)
        writer.name("originCouponCode")
        stringAdapter.toJson(writer, value_.originCouponCode)
        writer.name("totalCouponDiscount")
        doubleAdapter.toJson(writer, value_.totalCouponDiscount)
        writer.name("displayExpireDate")
        stringAdapter.toJson(writer, value_.displayExpireDate)
        writer.name("termsAndConditions")
        stringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value_.isApplied)
        writer.name("promotionName")
        stringAdapter.toJson(writer, value_.promotionName)
        // endObject closes the object opened above. It completes the output only when every name
        // has been followed by exactly one value.
        writer.endObject()
    }
}
