/*
 * Converts a delivery time-slot item between JSON objects and TopsDeliveryTimeSlotInfoItem
 * instances using Moshi. Each value type has one delegate adapter, looked up once from the Moshi
 * instance passed in, so several keys share the same int, string, boolean, double, time or date
 * adapter. Reading matches each key to its position in the options list, decodes it, rejects a
 * JSON null and clears that key's bit in a mask. The final mask chooses between the plain
 * constructor and a cached reflective constructor that fills in defaults for absent keys. Writing
 * emits all seventeen keys in a fixed order.
 */
package tech.valteno.tops.delivery_bar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class TopsDeliveryTimeSlotInfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopsDeliveryTimeSlotInfoItem>() {
    /**
     * selectName returns the index of a name in this list, and fromJson ties both its when branch
     * and its mask bit to that index, so reordering or inserting a name needs matching changes in
     * both places.
     */
    private val options = JsonReader.Options.of("id", "timeFrom", "timeTo", "quota", "cost",
        "fullCost", "isAvailable", "quotaAvailable",
        "isPrime", "date", "methodCode", "carrierCode", "round", "title", "hint", "isUsageQuotaAvailable", "isDefaultSlot")

    /**
     * Shared by id, quota, quotaAvailable and round; javaPrimitiveType requests the primitive int
     * adapter, and the last argument names a field for Moshi's error messages.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by timeFrom and timeTo; Moshi must be able to supply an adapter for
     * org.threeten.bp.LocalTime, or this lookup throws when the adapter is constructed.
     */
    private val localTimeAdapter = moshi.adapter<LocalTime>(LocalTime::class.java, emptySet(), "timeFrom")

    /**
     * Shared by cost and fullCost.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "cost")

    /**
     * Shared by isAvailable, isPrime, isUsageQuotaAvailable and isDefaultSlot.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

    private val localDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date")

    /**
     * Shared by methodCode, carrierCode, title and hint.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "methodCode")

    /**
     * Holds the reflective constructor for the defaults path, looked up on first need and then
     * kept. Volatile makes a stored value visible to other threads, and concurrent first calls may
     * each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopsDeliveryTimeSlotInfoItem>? = null

    override fun toString(): String {
        // Capacity 50 is the exact length of the result: 21 characters of prefix, 28 of type name
        // and 1 closing parenthesis.
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("TopsDeliveryTimeSlotInfoItem").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TopsDeliveryTimeSlotInfoItem {
        // These starting values are placeholders. If a key is never read, its mask bit stays set,
        // the reflective path is taken, and the constructor's declared default replaces the
        // placeholder.
        var id: Int? = 0
        var timeFrom: LocalTime? = null
        var timeTo: LocalTime? = null
        var quota: Int? = 0
        var cost: Double? = 0.0
        var fullCost: Double? = 0.0
        var isAvailable: Boolean? = false
        var quotaAvailable: Int? = 0
        var isPrime: Boolean? = false
        var date: LocalDate? = null
        var methodCode: String? = null
        var carrierCode: String? = null
        var round: Int? = 0
        var title: String? = null
        var hint: String? = null
        var isUsageQuotaAvailable: Boolean? = false
        var isDefaultSlot: Boolean? = false
        // Every bit starts set, meaning "absent", and bit n is cleared when the key at options
        // index n is read; for example, reading "date" (index 9) ANDs with 0xfffffdff, which
        // clears bit 9 (0x200).
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A key that is present with a JSON null is rejected with the exception built
                    // by Util.unexpectedNull, which names the field and the reader's path, instead
                    // of falling back to a default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // A repeated key is decoded again and overwrites the earlier value; clearing a
                    // bit that is already cleared changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    timeFrom = this.localTimeAdapter.fromJson(reader)
                    if (timeFrom == null) {
                        throw Util.unexpectedNull("timeFrom", "timeFrom", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    timeTo = this.localTimeAdapter.fromJson(reader)
                    if (timeTo == null) {
                        throw Util.unexpectedNull("timeTo", "timeTo", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    quota = this.intAdapter.fromJson(reader)
                    if (quota == null) {
                        throw Util.unexpectedNull("quota", "quota", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    cost = this.doubleAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "cost", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    fullCost = this.doubleAdapter.fromJson(reader)
                    if (fullCost == null) {
                        throw Util.unexpectedNull("fullCost", "fullCost", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isAvailable = this.booleanAdapter.fromJson(reader)
                    if (isAvailable == null) {
                        throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    quotaAvailable = this.intAdapter.fromJson(reader)
                    if (quotaAvailable == null) {
                        throw Util.unexpectedNull("quotaAvailable", "quotaAvailable", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isPrime = this.booleanAdapter.fromJson(reader)
                    if (isPrime == null) {
                        throw Util.unexpectedNull("isPrime", "isPrime", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    date = this.localDateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    methodCode = this.stringAdapter.fromJson(reader)
                    if (methodCode == null) {
                        throw Util.unexpectedNull("methodCode", "methodCode", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    carrierCode = this.stringAdapter.fromJson(reader)
                    if (carrierCode == null) {
                        throw Util.unexpectedNull("carrierCode", "carrierCode", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    round = this.intAdapter.fromJson(reader)
                    if (round == null) {
                        throw Util.unexpectedNull("round", "round", reader)
                    }
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    hint = this.stringAdapter.fromJson(reader)
                    if (hint == null) {
                        throw Util.unexpectedNull("hint", "hint", reader)
                    }
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    isUsageQuotaAvailable = this.booleanAdapter.fromJson(reader)
                    if (isUsageQuotaAvailable == null) {
                        throw Util.unexpectedNull("isUsageQuotaAvailable", "isUsageQuotaAvailable", reader)
                    }
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    isDefaultSlot = this.booleanAdapter.fromJson(reader)
                    if (isDefaultSlot == null) {
                        throw Util.unexpectedNull("isDefaultSlot", "isDefaultSlot", reader)
                    }
                    mask = mask and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 has bits 0 to 16 cleared, meaning all 17 keys were read. If only "hint"
        // (index 14) was missing, bit 14 stays set, the mask is 0xfffe4000, and the reflective
        // path below is taken.
        if (mask == 0xfffe0000.toInt()) {
            // All parameters present, call constructor directly.
            return TopsDeliveryTimeSlotInfoItem(
                id!!,
                timeFrom!!,
                timeTo!!,
                quota!!,
                cost!!,
                fullCost!!,
                isAvailable!!,
                quotaAvailable!!,
                isPrime!!,
                date!!,
                methodCode!!,
                carrierCode!!,
                round!!,
                title!!,
                hint!!,
                isUsageQuotaAvailable!!,
                isDefaultSlot!!)
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            var localConstructor = constructorRef
            // The constructor is looked up by exact parameter types: the 17 property types in
            // declaration order, two trailing ints, and the marker type Moshi uses for Kotlin's
            // synthetic defaults constructor. If these types stop matching the model,
            // getDeclaredConstructor throws NoSuchMethodException at first use.
            if (localConstructor == null) {
                val constructorRef = TopsDeliveryTimeSlotInfoItem::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    LocalTime::class.java,
                    LocalTime::class.java,
                    Integer.TYPE,
                    Double::class.java,
                    Double::class.java,
                    Boolean::class.java,
                    Integer.TYPE,
                    Boolean::class.java,
                    LocalDate::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = constructorRef
                this.constructorRef = constructorRef
            }
            // The mask goes in as the second trailing int and the marker slot gets null. In
            // Kotlin's defaults constructor a set bit selects the parameter's declared default, so
            // for each absent key the placeholder passed here is not used.
            return localConstructor!!.newInstance(
                id,
                timeFrom,
                timeTo,
                quota,
                cost,
                fullCost,
                isAvailable,
                quotaAvailable,
                isPrime,
                date,
                methodCode,
                carrierCode,
                round,
                title,
                hint,
                isUsageQuotaAvailable,
                isDefaultSlot,
                0,
                mask,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TopsDeliveryTimeSlotInfoItem?) {
        // Nulls are refused here; callers that need a JSON null written wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones that hold default values, under the same key
        // names that options matches on.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("timeFrom")
        this.localTimeAdapter.toJson(writer, value_.timeFrom)
        writer.name("timeTo")
        this.localTimeAdapter.toJson(writer, value_.timeTo)
        writer.name("quota")
        this.intAdapter.toJson(writer, value_.quota)
        writer.name("cost")
        this.doubleAdapter.toJson(writer, value_.cost)
        writer.name("fullCost")
        this.doubleAdapter.toJson(writer, value_.fullCost)
        writer.name("isAvailable")
        this.booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("quotaAvailable")
        this.intAdapter.toJson(writer, value_.quotaAvailable)
        writer.name("isPrime")
        this.booleanAdapter.toJson(writer, value_.isPrime)
        writer.name("date")
        this.localDateAdapter.toJson(writer, value_.date)
        writer.name("methodCode")
        this.stringAdapter.toJson(writer, value_.methodCode)
        writer.name("carrierCode")
        this.stringAdapter.toJson(writer, value_.carrierCode)
        writer.name("round")
        this.intAdapter.toJson(writer, value_.round)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("hint")
        this.stringAdapter.toJson(writer, value_.hint)
        writer.name("isUsageQuotaAvailable")
        this.booleanAdapter.toJson(writer, value_.isUsageQuotaAvailable)
        writer.name("isDefaultSlot")
        this.booleanAdapter.toJson(writer, value_.isDefaultSlot)
        // Key order in the output follows the calls above, while fromJson accepts the keys in any
        // order because it matches them by name.
        writer.endObject()
    }
}
