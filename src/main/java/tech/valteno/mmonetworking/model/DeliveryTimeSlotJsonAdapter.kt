/*
 * Converts DeliveryTimeSlot to and from a JSON object with the keys label, week and days. fromJson
 * accepts the keys in any order and records in a bit mask which ones it saw. It uses the plain
 * constructor when all three were seen and a reflected default-argument constructor otherwise.
 * toJson always writes all three keys, using the same delegate adapters, which are built once from
 * the given Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryTimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryTimeSlot>() {

    /**
     * The order of these names sets the selectName results 0, 1 and 2 that fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "week", "days")

    /**
     * Serves both label and week.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val listOfDeliveryTimeSlotDayInfoAdapter:
            JsonAdapter<List<DeliveryTimeSlotDayInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DeliveryTimeSlotDayInfo::class.java), emptySet(), "days")

    /**
     * Caches the reflected constructor; concurrent first calls may each look it up, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryTimeSlot>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryTimeSlot)"

    override fun fromJson(reader: JsonReader): DeliveryTimeSlot {
        var label: String? = null
        var week: String? = null
        var days: List<DeliveryTimeSlotDayInfo>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three keys throws rather than falling
                    // back to a default.
                    label = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("label", "label", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    week = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("week", "week", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    days = listOfDeliveryTimeSlotDayInfoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("days", "days", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so every key was present and the non-null
        // assertions below hold.
        if (mask == -8) {
            return DeliveryTimeSlot(
                label = label!!,
                week = week!!,
                days = days!!
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<DeliveryTimeSlot> = this.constructorRef
            ?: DeliveryTimeSlot::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits tell the constructor which arguments to replace with defaults; e.g. with only
        // label and days, mask is -1 & ~1 & ~4 = -6, so week's null is replaced.
        return localConstructor.newInstance(label, week, days, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryTimeSlot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order label, week, days, whatever order they were read in.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("week")
        stringAdapter.toJson(writer, value.week)
        writer.name("days")
        listOfDeliveryTimeSlotDayInfoAdapter.toJson(writer, value.days)
        writer.endObject()
    }
}
