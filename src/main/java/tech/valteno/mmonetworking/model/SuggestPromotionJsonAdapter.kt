/*
 * Converts SuggestPromotion objects to and from JSON objects with snake_case keys, using Moshi.
 * fromJson reads keys in any order and records which of the 13 fields it saw as bits in an int
 * mask. If every field was present it calls the primary constructor; otherwise it calls Kotlin's
 * defaults constructor through reflection and passes the mask, and that Constructor is cached
 * after the first lookup. toJson always writes all 13 keys. The key list in options, the when
 * branches and the names written in toJson must all stay in the same order and spelling.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.adapter.qualifier.EndDate

class SuggestPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestPromotion>() {

    /**
     * selectName returns the index of a key in this list, so index 0 is short_description and
     * index 12 is display_priority, matching the when branches and mask bits 0x1 to 0x1000 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "short_description",
        "coupon_code",
        "promotion_name",
        "rule_name",
        "action_type",
        "start_datetime",
        "end_datetime",
        "label",
        "full_condition",
        "rule_id",
        "rule_is_active",
        "rule_sort_order",
        "display_priority")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "shortDescription")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "startDatetime")

    private val localDateAtEndDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        setOf(EndDate()), "endDatetime")

    /**
     * These are requested for primitive types, so the adapters yield non-null values unless the
     * JSON holds an explicit null, which the checks below reject.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ruleId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "ruleIsActive")

    /**
     * This caches the reflective defaults constructor. If two threads race on the first use, each
     * may look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestPromotion>? = null

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(SuggestPromotion)": 21 + 16
     * + 1 characters.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("SuggestPromotion").append(')')
        }
    }

    /**
     * An explicit JSON null for any key throws JsonDataException through Util.unexpectedNull. An
     * absent key instead leaves its mask bit set so that the class default is used. Unknown keys
     * are skipped.
     */
    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): SuggestPromotion {
        var shortDescription: String? = null
        var couponCode: String? = null
        var promotionName: String? = null
        var ruleName: String? = null
        var actionType: String? = null
        var startDatetime: LocalDate? = null
        var endDatetime: LocalDate? = null
        var label: String? = null
        var fullCondition: String? = null
        // The primitive fields start non-null because reflection cannot pass null to an int or
        // boolean parameter. When the key is missing, the defaults constructor ignores this
        // placeholder because its mask bit is still set.
        var ruleId: Int? = 0
        var ruleIsActive: Boolean? = false
        var ruleSortOrder: Int? = 0
        var displayPriority: Int? = 0
        // All bits start at 1. Each field that is read clears its own bit, so any bit left set
        // means "use the default" for that constructor parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. selectName has not consumed that
            // name yet, so it is skipped explicitly before its value.
            when (reader.selectName(options)) {
                0 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    // The null check comes before the mask update, so a null value never marks the
                    // field as supplied.
                    if (shortDescription == null) {
                        throw Util.unexpectedNull(
                            "shortDescription","short_description", reader)
                    }
                    mask = mask and 0x1.inv()

                }
                1 -> {
                    couponCode = stringAdapter.fromJson(reader)
                    if (couponCode == null) {
                        throw Util.unexpectedNull("couponCode","coupon_code", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    promotionName = stringAdapter.fromJson(reader)
                    if (promotionName == null) {
                        throw Util.unexpectedNull("promotionName","promotion_name", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    ruleName = stringAdapter.fromJson(reader)
                    if (ruleName == null) {
                        throw Util.unexpectedNull("ruleName",
                            "rule_name", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    actionType = stringAdapter.fromJson(reader)
                    if (actionType == null) {
                        throw Util.unexpectedNull("actionType",
                            "action_type", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    startDatetime = localDateAdapter.fromJson(reader)
                    if (startDatetime == null) {
                        throw Util.unexpectedNull("startDatetime",
                            "start_datetime", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    endDatetime = localDateAtEndDateAdapter.fromJson(reader)
                    if (endDatetime == null) {
                        throw Util.unexpectedNull("endDatetime",
                            "end_datetime", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label","label",
                            reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    fullCondition = stringAdapter.fromJson(reader)
                    if (fullCondition == null) {
                        throw Util.unexpectedNull("fullCondition",
                            "full_condition", reader)
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    ruleId = intAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId",
                            "rule_id", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    ruleIsActive = booleanAdapter.fromJson(reader)
                    if (ruleIsActive == null) {
                        throw Util.unexpectedNull("ruleIsActive",
                            "rule_is_active", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    ruleSortOrder = intAdapter.fromJson(reader)
                    if (ruleSortOrder == null) {
                        throw Util.unexpectedNull("ruleSortOrder",
                            "rule_sort_order", reader)
                    }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    displayPriority = intAdapter.fromJson(reader)
                    if (displayPriority == null) {
                        throw Util.unexpectedNull("displayPriority",
                            "display_priority", reader)
                    }
                    mask = mask and 0x1000.inv()
                }
                -1 -> {
                    // Unknown keys and their whole values, including nested objects or arrays, are
                    // discarded without affecting the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with only the low 13 bits cleared, which means all 13 fields were read.
        // For example, if only label is missing, bit 0x80 stays set, the mask is 0xffffe080, and
        // the reflective path runs.
        if (mask == 0xffffe000.toInt()) {

            // Every variable is non-null here because each one that was read passed its null
            // check.
            return SuggestPromotion(
                shortDescription!!,
                couponCode!!,
                promotionName!!,
                ruleName!!,
                actionType!!,
                startDatetime!!,
                endDatetime!!,
                label!!,
                fullCondition!!,
                ruleId!!,
                ruleIsActive!!,
                ruleSortOrder!!,
                displayPriority!!,
            )
        } else {
            // The field is copied into a local so that the volatile is read only once.
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<SuggestPromotion> = if (localConstructorRef == null) {
                // The parameters are the 13 fields in declaration order, then the int mask, then
                // the DefaultConstructorMarker. This is the signature Kotlin gives the synthetic
                // constructor that applies parameter defaults.
                SuggestPromotion::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    LocalDate::class.java, LocalDate::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@SuggestPromotionJsonAdapter.constructorRef = this }
            } else localConstructorRef

            // The trailing null fills the marker parameter. Fields that were not read still hold
            // null or placeholders, and the constructor replaces them with defaults because of the
            // mask.
            return constructor.newInstance(
                shortDescription, couponCode, promotionName, ruleName, actionType, startDatetime,
                endDatetime, label, fullCondition, ruleId, ruleIsActive, ruleSortOrder,
                displayPriority, mask, null
            )
        }
    }

    /**
     * The value must be non-null; callers that need nulls use nullSafe(). Every key is written
     * each time in fixed order, even when the field holds its default.
     */
    override fun toJson(writer: JsonWriter, value_: SuggestPromotion?) {
        // A null value fails immediately, before beginObject, so nothing partial is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("promotion_name")
        stringAdapter.toJson(writer, value_.promotionName)
        writer.name("rule_name")
        stringAdapter.toJson(writer, value_.ruleName)
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("start_datetime")
        localDateAdapter.toJson(writer, value_.startDatetime)
        writer.name("end_datetime")
        localDateAtEndDateAdapter.toJson(writer, value_.endDatetime)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("full_condition")
        stringAdapter.toJson(writer, value_.fullCondition)
        writer.name("rule_id")
        intAdapter.toJson(writer, value_.ruleId)
        writer.name("rule_is_active")
        booleanAdapter.toJson(writer, value_.ruleIsActive)
        writer.name("rule_sort_order")
        intAdapter.toJson(writer, value_.ruleSortOrder)
        writer.name("display_priority")
        intAdapter.toJson(writer, value_.displayPriority)
        writer.endObject()
    }
}
