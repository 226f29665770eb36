/*
 * Converts DeliveryTimes to and from a JSON object with the keys min_lead_time, max_lead_time and
 * shipment_groups. fromJson clears one mask bit for each key it reads. When all three arrive it
 * calls the primary constructor. Otherwise it calls a reflected default-argument constructor, so
 * absent keys get the class defaults of 0, 0 and an empty list. toJson writes every key, so a
 * decoded object re-encodes with its defaults filled in.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryTimesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryTimes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "min_lead_time", "max_lead_time", "shipment_groups"
    )

    /**
     * Shared by both lead-time properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
    emptySet(), "minLeadTime")

    private val listOfShipmentGroupAdapter: JsonAdapter<List<ShipmentGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShipmentGroup::class.java), emptySet(), "shipmentGroups")

    /**
     * Caches the reflected constructor; concurrent first calls may each look it up, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryTimes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryTimes)"

    override fun fromJson(reader: JsonReader): DeliveryTimes {
        // When a lead-time key is missing, this 0 is still passed, but its mask bit stays set, so
        // the constructor uses the declared default.
        var minLeadTime = 0
        var maxLeadTime = 0
        var shipmentGroups: List<ShipmentGroup>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than being read as zero.
                    minLeadTime = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minLeadTime", "min_lead_time", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    maxLeadTime = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxLeadTime", "max_lead_time", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    shipmentGroups = listOfShipmentGroupAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shipmentGroups", "shipment_groups", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three bits were cleared, so shipmentGroups was assigned and the assertion
        // below holds.
        if (mask == -8) {
            return DeliveryTimes(
                minLeadTime = minLeadTime,
                maxLeadTime = maxLeadTime,
                shipmentGroups = shipmentGroups!!
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<DeliveryTimes> = this.constructorRef
            ?: DeliveryTimes::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // E.g. {"max_lead_time":5} leaves mask at -1 & ~2 = -3, so bits 0 and 2 stay set and
        // minLeadTime and shipmentGroups become 0 and an empty list.
        return localConstructor.newInstance(minLeadTime, maxLeadTime, shipmentGroups, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryTimes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, independent of the order they were read in.
        writer.beginObject()
        writer.name("min_lead_time")
        intAdapter.toJson(writer, value.minLeadTime)
        writer.name("max_lead_time")
        intAdapter.toJson(writer, value.maxLeadTime)
        writer.name("shipment_groups")
        listOfShipmentGroupAdapter.toJson(writer, value.shipmentGroups)
        writer.endObject()
    }
}
