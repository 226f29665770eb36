/*
 * Converts a SaleRule to and from a JSON object with snake_case keys. Each property's value is
 * handed to a Moshi adapter that is fetched once, when this adapter is built. Reading walks the
 * object's keys and matches each against a fixed name list. It stores the value in a local and
 * clears that key's bit in an int mask. The mask then decides whether the primary constructor can
 * be called directly, or whether the Kotlin default-arguments constructor must be found by
 * reflection and cached. Writing emits all 26 keys in the same order as the name list.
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

/**
 * The Moshi instance is used only while the fields below are initialised, so every value type must
 * already be resolvable by it; moshi.adapter throws for a type it cannot handle, which makes that
 * failure happen at construction rather than on the first parse.
 */
class SaleRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleRule>() {

    /**
     * Each name's position in this list is the index selectName returns, the branch number in
     * fromJson and the mask bit cleared for that key; for example "rule_id" is position 18 and
     * clears bit 18, so any change here has to be matched in fromJson, the mask literals and the
     * constructor signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_condition",
        "is_advanced", "simple_free_shipping", "discount_amount", "description", "store_labels",
        "apply_to_shipping", "is_rss", "customer_group_ids", "sort_order", "discount_step",
        "is_active", "from_date", "to_date", "stop_rules_processing", "website_ids", "times_used",
        "simple_action", "rule_id", "condition", "name", "use_auto_generation", "uses_per_customer",
        "uses_per_coupon", "coupon_type", "extension_attributes")

    /**
     * One adapter per value type, shared by every property of that type: this one reads both
     * action_condition and condition. The last argument only names a property for Moshi's error
     * messages, so it carries the first property that uses the adapter.
     */
    private val conditionAdapter: JsonAdapter<Condition> = moshi.adapter(Condition::class.java,
        emptySet(), "actionCondition")

    /**
     * Shared by is_advanced, apply_to_shipping, is_rss, is_active, stop_rules_processing and
     * use_auto_generation.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAdvanced")

    /**
     * Shared by simple_free_shipping, description, to_date, simple_action, name and coupon_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "simpleFreeShipping")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "discountAmount")

    /**
     * Built from the parameterized type List<StoreLabel>, so each element goes through the
     * StoreLabel adapter that Moshi resolves.
     */
    private val listOfStoreLabelAdapter: JsonAdapter<List<StoreLabel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StoreLabel::class.java), emptySet(),
            "storeLabels")

    /**
     * The element type is the boxed Integer class (javaObjectType) because a type argument cannot
     * be primitive; this adapter serves both customer_group_ids and website_ids.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "customerGroupIds")

    /**
     * Shared by sort_order, discount_step, times_used, rule_id, uses_per_customer and
     * uses_per_coupon.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "sortOrder")

    /**
     * Used only for from_date; Moshi has no built-in adapter for this type, so it must come from
     * one registered on the Moshi instance passed in.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "fromDate")

    private val saleRuleExtensionAttributesAdapter: JsonAdapter<SaleRuleExtensionAttributes> =
        moshi.adapter(SaleRuleExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<SaleRule>? = null

    override fun toString(): String {
        // The capacity 30 is the exact length of the result: 21 characters for the prefix with its
        // parenthesis, 8 for the class name and 1 for the closing parenthesis.
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("SaleRule").append(')').toString()
    }

    /**
     * Expects the reader at the start of an object and leaves it just past that object. Keys may
     * come in any order; when a key repeats, the last value wins. A known key holding JSON null
     * makes it throw the JsonDataException that Util.unexpectedNull builds.
     */
    override fun fromJson(reader: JsonReader): SaleRule {
        // Starts as -1, with all 32 bits set, and each recognised key clears its own bit. Bits 26
        // to 31 are never touched, which is why a fully cleared mask compares equal to 0xFC000000.
        var mask0 = -1
        var actionCondition: Condition? = null
        // Primitive-typed locals start at false or 0 rather than null because the reflective
        // newInstance call must unbox them into primitive parameters, and null would fail there.
        // When the key is absent, its bit stays set and the constructor uses the property's
        // default, so these placeholder values are ignored.
        var advanced: Boolean? = false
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
        var timesUsed: Int? = 0
        var simpleAction: String? = null
        var ruleId: Int? = 0
        var condition: Condition? = null
        var name: String? = null
        var useAutoGeneration: Boolean? = false
        var usesPerCustomer: Int? = 0
        var usesPerCoupon: Int? = 0
        var couponType: String? = null
        var extensionAttributes: SaleRuleExtensionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Compares the next key against options and returns its index; for an unknown key it
            // returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    actionCondition = conditionAdapter.fromJson(reader)
                    // An explicit null is rejected for every key, even one that may be left out.
                    // Omitting a key falls back to the default, but sending null throws with the
                    // property name, the JSON name and the reader's path.
                    if (actionCondition == null) {
                        throw Util.unexpectedNull("actionCondition", "action_condition", reader)
                    }
                    // Each mask literal is the complement of 1 shifted by the key's index:
                    // 0xFFFFFFFE clears bit 0, and for index 3, 0xFFFFFFF7 clears bit 3 (value 8).
                    // A repeated key clears a bit that is already clear, so only the stored value
                    // changes.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    advanced = booleanAdapter.fromJson(reader)
                    if (advanced == null) {
                        throw Util.unexpectedNull("isAdvanced", "is_advanced", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    simpleFreeShipping = stringAdapter.fromJson(reader)
                    if (simpleFreeShipping == null) {
                        throw Util.unexpectedNull("simpleFreeShipping", "simple_free_shipping",
                            reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    storeLabels = listOfStoreLabelAdapter.fromJson(reader)
                    if (storeLabels == null) {
                        throw Util.unexpectedNull("storeLabels", "store_labels", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    applyToShipping = booleanAdapter.fromJson(reader)
                    if (applyToShipping == null) {
                        throw Util.unexpectedNull("applyToShipping", "apply_to_shipping", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    isRss = booleanAdapter.fromJson(reader)
                    if (isRss == null) {
                        throw Util.unexpectedNull("isRss", "is_rss", reader)
                    }
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    customerGroupIds = listOfIntAdapter.fromJson(reader)
                    if (customerGroupIds == null) {
                        throw Util.unexpectedNull("customerGroupIds", "customer_group_ids", reader)
                    }
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    sortOrder = intAdapter.fromJson(reader)
                    if (sortOrder == null) {
                        throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                    }
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    discountStep = intAdapter.fromJson(reader)
                    if (discountStep == null) {
                        throw Util.unexpectedNull("discountStep", "discount_step", reader)
                    }
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    fromDate = zonedDateTimeAdapter.fromJson(reader)
                    if (fromDate == null) {
                        throw Util.unexpectedNull("fromDate", "from_date", reader)
                    }
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    toDate = stringAdapter.fromJson(reader)
                    if (toDate == null) {
                        throw Util.unexpectedNull("toDate", "to_date", reader)
                    }
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    stopRulesProcessing = booleanAdapter.fromJson(reader)
                    if (stopRulesProcessing == null) {
                        throw Util.unexpectedNull("stopRulesProcessing", "stop_rules_processing",
                            reader)
                    }
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    websiteIds = listOfIntAdapter.fromJson(reader)
                    if (websiteIds == null) {
                        throw Util.unexpectedNull("websiteIds", "website_ids", reader)
                    }
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    timesUsed = intAdapter.fromJson(reader)
                    if (timesUsed == null) {
                        throw Util.unexpectedNull("timesUsed", "times_used", reader)
                    }
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    simpleAction = stringAdapter.fromJson(reader)
                    if (simpleAction == null) {
                        throw Util.unexpectedNull("simpleAction", "simple_action", reader)
                    }
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    ruleId = intAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "rule_id", reader)
                    }
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    condition = conditionAdapter.fromJson(reader)
                    if (condition == null) {
                        throw Util.unexpectedNull("condition", "condition", reader)
                    }
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    useAutoGeneration = booleanAdapter.fromJson(reader)
                    if (useAutoGeneration == null) {
                        throw Util.unexpectedNull("useAutoGeneration", "use_auto_generation",
                            reader)
                    }
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    usesPerCustomer = intAdapter.fromJson(reader)
                    if (usesPerCustomer == null) {
                        throw Util.unexpectedNull("usesPerCustomer", "uses_per_customer", reader)
                    }
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    usesPerCoupon = intAdapter.fromJson(reader)
                    if (usesPerCoupon == null) {
                        throw Util.unexpectedNull("usesPerCoupon", "uses_per_coupon", reader)
                    }
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    couponType = stringAdapter.fromJson(reader)
                    if (couponType == null) {
                        throw Util.unexpectedNull("couponType", "coupon_type", reader)
                    }
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    extensionAttributes = saleRuleExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes",
                            reader)
                    }
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                -1 -> {
                    // Because selectName did not consume the unknown name, skipName drops it and
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // so unknown keys are ignored rather than treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFC000000 only when bits 0 to 25 are all clear, meaning every key
        // appeared at least once; every local is then non-null, so the !! operators below cannot
        // throw. If only rule_id is missing, bit 18 (0x00040000) stays set, giving 0xFC040000, and
        // the else branch runs.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xFC000000.toInt()) {
            SaleRule(
                actionCondition = actionCondition!!,
                isAdvanced = advanced!!,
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
                timesUsed = timesUsed!!,
                simpleAction = simpleAction!!,
                ruleId = ruleId!!,
                condition = condition!!,
                name = name!!,
                useAutoGeneration = useAutoGeneration!!,
                usesPerCustomer = usesPerCustomer!!,
                usesPerCoupon = usesPerCoupon!!,
                couponType = couponType!!,
                extensionAttributes = extensionAttributes!!
            )
        } else {
            // Reading the volatile field once into a local means the null check and the later use
            // see the same reference.
            val localConstructorRef = this.constructorRef
            // The parameter types follow the primary constructor in key order, then an int for the
            // mask and the DefaultConstructorMarker, which is the signature Kotlin gives the
            // constructor that fills in defaults. List is given raw because generics are erased.
            // If this list drifts from SaleRule's constructor, getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructorRef = localConstructorRef ?: SaleRule::class.java.getDeclaredConstructor(
                Condition::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Condition::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                SaleRuleExtensionAttributes::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passes every local plus mask0; each set bit tells the constructor to compute that
            // parameter's default instead of using the passed value, and the final null fills the
            // marker slot. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            constructorRef.newInstance(
                actionCondition,
                advanced,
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
                timesUsed,
                simpleAction,
                ruleId,
                condition,
                name,
                useAutoGeneration,
                usesPerCustomer,
                usesPerCoupon,
                couponType,
                extensionAttributes,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key whatever its value, so output from here always carries all 26 names and,
     * when read back, clears every mask bit.
     */
    override fun toJson(writer: JsonWriter, value_: SaleRule?) {
        // Null is rejected here; a caller that needs null wraps this adapter with nullSafe(),
        // which writes JSON null itself and never reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each name written just before
        // the adapter writes its value.
        writer.beginObject()
        writer.name("action_condition")
        conditionAdapter.toJson(writer, value_.actionCondition)
        writer.name("is_advanced")
        booleanAdapter.toJson(writer, value_.isAdvanced)
        writer.name("simple_free_shipping")
        stringAdapter.toJson(writer, value_.simpleFreeShipping)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("store_labels")
        listOfStoreLabelAdapter.toJson(writer, value_.storeLabels)
        writer.name("apply_to_shipping")
        booleanAdapter.toJson(writer, value_.applyToShipping)
        writer.name("is_rss")
        booleanAdapter.toJson(writer, value_.isRss)
        writer.name("customer_group_ids")
        listOfIntAdapter.toJson(writer, value_.customerGroupIds)
        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("discount_step")
        intAdapter.toJson(writer, value_.discountStep)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("from_date")
        zonedDateTimeAdapter.toJson(writer, value_.fromDate)
        writer.name("to_date")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("stop_rules_processing")
        booleanAdapter.toJson(writer, value_.stopRulesProcessing)
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value_.websiteIds)
        writer.name("times_used")
        intAdapter.toJson(writer, value_.timesUsed)
        writer.name("simple_action")
        stringAdapter.toJson(writer, value_.simpleAction)
        writer.name("rule_id")
        intAdapter.toJson(writer, value_.ruleId)
        writer.name("condition")
        conditionAdapter.toJson(writer, value_.condition)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("use_auto_generation")
        booleanAdapter.toJson(writer, value_.useAutoGeneration)
        writer.name("uses_per_customer")
        intAdapter.toJson(writer, value_.usesPerCustomer)
        writer.name("uses_per_coupon")
        intAdapter.toJson(writer, value_.usesPerCoupon)
        writer.name("coupon_type")
        stringAdapter.toJson(writer, value_.couponType)
        writer.name("extension_attributes")
        saleRuleExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
