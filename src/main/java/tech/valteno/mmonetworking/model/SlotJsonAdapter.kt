/*
 * Converts Slot objects to and from JSON objects with eight snake_case keys, using Moshi. fromJson
 * walks the keys in any order and hands each value to a per-type adapter taken from the Moshi
 * instance at construction. It rejects explicit JSON nulls and records each key seen in a bit
 * mask. When every key appeared it calls Slot's constructor directly; otherwise it passes the mask
 * to Kotlin's synthetic defaults constructor, found by reflection once and cached. toJson always
 * writes all eight keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime
import java.lang.reflect.Constructor

class SlotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Slot>() {
    /**
     * Key order fixes the index selectName returns, 0 for id through 7 for extension_attributes,
     * and that index picks both the when branch and the mask bit cleared, so all three must stay
     * in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "time_from", "time_to",
            "quota", "cost", "is_available",
            "quota_available", "extension_attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "slotId")

    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
        emptySet(), "timeFrom")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "cost")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAvailable")

    private val slotExtensionAttributesAdapter: JsonAdapter<SlotExtensionAttributes> =
        moshi.adapter(SlotExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<Slot>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Slot)"
    }

    override fun fromJson(reader: JsonReader): Slot {
        // Primitive locals start at zero rather than null because they reach the reflective
        // constructor even when their key is absent, and null cannot be unboxed into a primitive
        // parameter; the constructor ignores a placeholder whose mask bit is still set.
        var slotId: Int? = 0
        var timeFrom: LocalTime? = null
        var timeTo: LocalTime? = null
        var quota: Int? = 0
        var cost: Double? = 0.0
        var isAvailable: Boolean? = false
        var quotaAvailable: Int? = 0
        var extensionAttributes: SlotExtensionAttributes? = null
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, from bit 0 for id to bit 7 for
        // extension_attributes. A repeated key overwrites the earlier value and clears the same
        // bit again.
        var _mask0 = -1
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unlisted key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipValue()
                }
                0 -> {
                    slotId = intAdapter.fromJson(reader)
                    // An explicit null fails here, while a missing key falls back to the default.
                    if (slotId == null) {
                        throw Util.unexpectedNull("slotId", "id", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    timeFrom = localTimeAdapter.fromJson(reader)
                    if (timeFrom == null) {
                        throw Util.unexpectedNull("timeFrom", "time_from", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timeTo = localTimeAdapter.fromJson(reader)
                    if (timeTo == null) {
                        throw Util.unexpectedNull("timeTo", "time_to", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    quota = intAdapter.fromJson(reader)
                    if (quota == null) {
                        throw Util.unexpectedNull("quota", "quota", reader)
                    }
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cost = doubleAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "cost", reader)
                    }
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                    if (isAvailable == null) {
                        throw Util.unexpectedNull("isAvailable", "is_available", reader)
                    }
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    quotaAvailable = intAdapter.fromJson(reader)
                    if (quotaAvailable == null) {
                        throw Util.unexpectedNull("quotaAvailable", "quota_available", reader)
                    }
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    extensionAttributes = slotExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes",
                                "extension_attributes", reader)
                    }
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits track keys, so 0xffffff00 means all eight were read and the
        // non-null casts cannot fail.
        if (_mask0 == 0xffffff00.toInt()) {
            // All values present
            return Slot(
                slotId = slotId!!,
                timeFrom = timeFrom as LocalTime,
                timeTo = timeTo as LocalTime,
                quota = quota!!,
                cost = cost!!,
                isAvailable = isAvailable!!,
                quotaAvailable = quotaAvailable!!,
                extensionAttributes = extensionAttributes as SlotExtensionAttributes
            )
        }
        // Some values missing: the synthetic constructor fills in the defaults
        var constructor = constructorRef
        if (constructor == null) {
            // The signature is Slot's eight property types followed by the int mask and the marker
            // type of the synthetic defaults constructor; changing Slot's parameters makes this
            // lookup throw NoSuchMethodException.
            constructor = Slot::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    LocalTime::class.java, LocalTime::class.java, Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, SlotExtensionAttributes::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Set bits choose which parameters take defaults: a payload lacking only cost leaves bit 4
        // set, so _mask0 is 0xffffff10 and only cost is defaulted. The trailing null fills the
        // marker parameter.
        return constructor.newInstance(slotId, timeFrom, timeTo, quota, cost, isAvailable,
                quotaAvailable, extensionAttributes, _mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Slot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.slotId)
        writer.name("time_from")
        localTimeAdapter.toJson(writer, value_.timeFrom)
        writer.name("time_to")
        localTimeAdapter.toJson(writer, value_.timeTo)
        writer.name("quota")
        intAdapter.toJson(writer, value_.quota)
        writer.name("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.name("is_available")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("quota_available")
        intAdapter.toJson(writer, value_.quotaAvailable)
        writer.name("extension_attributes")
        slotExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
