/*
 * Converts ShippingInformationExtensionAttribute to and from a JSON object with nine snake_case
 * keys, handing each value to an adapter obtained from the Moshi instance at construction.
 * fromJson walks the object once: it stores each recognized value in a local, clears that key's
 * bit in mask0, skips unknown keys and rejects explicit nulls. When all nine keys were seen it
 * calls the primary constructor. Otherwise it looks up the constructor that also takes the bit
 * mask, caches it in constructorRef and invokes it so absent fields get defaults. toJson writes
 * all nine keys in the same order and refuses a null root value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

class ShippingInformationExtensionAttributeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingInformationExtensionAttribute>() {
    /**
     * selectName returns a key's index in this list, so the order here fixes the when branches and
     * the bit positions in fromJson: index n clears bit 2^n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
        "delivery_slot_id",
        "is_usage_quota_available",
        "pickup_location_id",
        "picker_info",
        "pickup_store",
        "shipping_date",
        "shipping_slot_id",
        "stock_ids_request")

    /**
     * One LocalDate adapter serves both delivery_date and shipping_date.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "deliveryDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "deliveryTimeSlotId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isUsageQuotaAvailable")

    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter<MultiTypeValue>(MultiTypeValue::class.java, emptySet(), "pickupLocationId")

    private val pickerInformationAdapter: JsonAdapter<PickerInformation> = moshi.adapter<PickerInformation>(
        PickerInformation::class.java, emptySet(), "pickerInformation")

    private val pickupStoreAdapter: JsonAdapter<PickupStore> = moshi.adapter<PickupStore>(PickupStore::class.java, emptySet(), "pickupStore")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "shippingSlotId")

    /**
     * Types.newParameterizedType builds the List<ShippingInformationStockId> type, so Moshi
     * supplies a list adapter that decodes each element as ShippingInformationStockId.
     */
    private val listOfShippingInformationStockIdAdapter: JsonAdapter<List<ShippingInformationStockId>> = moshi.adapter<List<ShippingInformationStockId>>(Types.newParameterizedType(
        List::class.java, ShippingInformationStockId::class.java), emptySet(), "stockIds")

    @Volatile
    private var constructorRef: Constructor<ShippingInformationExtensionAttribute>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ShippingInformationExtensionAttribute"})"


    override fun fromJson(reader: JsonReader): ShippingInformationExtensionAttribute {
        var deliveryDate: LocalDate? = null
        // Int and Boolean start at 0 and false rather than null because newInstance must unbox
        // them into primitive parameters, which fails on null even when the key is absent.
        var deliveryTimeSlotId: Int? = 0
        var isUsageQuotaAvailable: Boolean? = false
        var pickupLocationId: MultiTypeValue? = null
        var pickerInformation: PickerInformation? = null
        var pickupStore: PickupStore? = null
        var shippingDate: LocalDate? = null
        var shippingSlotId: String? = null
        var stockIds: List<ShippingInformationStockId>? = null

        // Starts with all bits set, and each recognized key clears its bit, so a set bit means
        // that key never appeared. A repeated key just overwrites the local and clears the same
        // bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, as it is for every key, whereas an
                    // absent key is turned into a default by the mask.
                    deliveryDate = localDateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryDate", "delivery_date", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    deliveryTimeSlotId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryTimeSlotId", "delivery_slot_id", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isUsageQuotaAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUsageQuotaAvailable", "is_usage_quota_available", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pickupLocationId = multiTypeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupLocationId", "pickup_location_id", reader)

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    pickerInformation = pickerInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickerInformation", "picker_info", reader)

                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    pickupStore = pickupStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupStore", "pickup_store", reader)

                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    shippingDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingDate", "shipping_date", reader)

                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    shippingSlotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingSlotId", "shipping_slot_id", reader)

                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    stockIds = listOfShippingInformationStockIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stockIds", "stock_ids_request", reader)

                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Keys outside options are consumed whole, so the reader stays positioned at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields present: call the primary constructor directly
        return if (mask0 == -512) {
            // Example: all nine keys clear bits 0 to 8, leaving -1 & ~511 = -512. Each !! then
            // holds because every local was assigned a non-null value.
            ShippingInformationExtensionAttribute(
                deliveryDate!!,
                deliveryTimeSlotId!!,
                isUsageQuotaAvailable!!,
                pickupLocationId!!,
                pickerInformation!!,
                pickupStore!!,
                shippingDate!!,
                shippingSlotId!!,
                stockIds!!
            )
        } else {
            // Selects the constructor that adds an int mask and a marker parameter after the nine
            // fields. Kotlin's synthetic defaults constructor uses each set mask bit to substitute
            // the declared default for that parameter.
            val localConstructor = constructorRef ?: ShippingInformationExtensionAttribute::class.java.getDeclaredConstructor(
                LocalDate::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                MultiTypeValue::class.java,
                PickerInformation::class.java,
                PickupStore::class.java,
                LocalDate::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: if only delivery_date and delivery_slot_id are present, mask0 = -1 & ~1 &
            // ~2 = -4. Bits 2 to 8 stay set, so those seven parameters take their defaults and the
            // null or placeholder locals are ignored; the trailing null fills the marker slot.
            localConstructor.newInstance(
                deliveryDate,
                deliveryTimeSlotId,
                isUsageQuotaAvailable,
                pickupLocationId,
                pickerInformation,
                pickupStore,
                shippingDate,
                shippingSlotId,
                stockIds,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for a null value instead of writing JSON null. Every key is then written
     * unconditionally, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingInformationExtensionAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("delivery_date")
        localDateAdapter.toJson(writer, value_.deliveryDate)
        writer.name("delivery_slot_id")
        intAdapter.toJson(writer, value_.deliveryTimeSlotId)
        writer.name("is_usage_quota_available")
        booleanAdapter.toJson(writer, value_.isUsageQuotaAvailable)
        writer.name("pickup_location_id")
        multiTypeValueAdapter.toJson(writer, value_.pickupLocationId)
        writer.name("picker_info")
        pickerInformationAdapter.toJson(writer, value_.pickerInformation)
        writer.name("pickup_store")
        pickupStoreAdapter.toJson(writer, value_.pickupStore)
        writer.name("shipping_date")
        localDateAdapter.toJson(writer, value_.shippingDate)
        writer.name("shipping_slot_id")
        stringAdapter.toJson(writer, value_.shippingSlotId)
        writer.name("stock_ids_request")
        listOfShippingInformationStockIdAdapter.toJson(writer, value_.stockIds)
        writer.endObject()
    }
}
