/*
 * Serializes a shipping extension attribute into the nested JSON object the request body expects,
 * and hands reading back to whatever adapter the injected Moshi has for the model type. Writing
 * runs straight down one object: an optional pickup store block, the formatted dates and slot ids,
 * a pickup location whose form depends on its value type, an always-present picker block and an
 * optional stock id array. The business unit type given at construction only changes the key used
 * for the store id.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

class ShippingInformationExtensionAttributesAdapter(private val buType: BUType, private val moshi: Moshi) :
    JsonAdapter<ShippingInformationExtensionAttribute>() {
    companion object {}

    /**
     * Reading is not custom: the model adapter obtained from the injected Moshi parses the object.
     */
    override fun fromJson(reader: JsonReader): ShippingInformationExtensionAttribute? {
        return moshi
            .adapter(ShippingInformationExtensionAttribute::class.java)
            .fromJson(reader)
    }

    @Suppress("NestedBlockDepth")
    @ToJson
    override fun toJson(
        writer: JsonWriter,
        shippingInformationExtensionAttribute: ShippingInformationExtensionAttribute?
    ) {
        // A null attribute still produces an empty object "{}", because beginObject and endObject
        // sit outside the null check.
        with(writer) {
            beginObject()
            shippingInformationExtensionAttribute?.let { extensionAttribute ->
                if (extensionAttribute.pickupStore.isNotEmpty()) {
                    name("pickup_store")
                    beginObject()
                    extensionAttribute.pickupStore.apply {
                        // Only the CDS business unit names the id "pickup_store_id"; every other
                        // type uses "store_id" with the same value.
                        if (buType == BUType.CDS) {
                            name("pickup_store_id").value(storeId)
                        } else {
                            name("store_id").value(storeId)
                        }
                        name("receiver_name").value(receiverName)
                        name("receiver_phone").value(receiverPhone)
                        name("store_name").value(storeName)
                    }
                    endObject()
                }

                // Both dates are written as date only, so any time part of deliveryDate or
                // shippingDate is dropped.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

                name("delivery_date").value(formatter.format(extensionAttribute.deliveryDate))
                name("delivery_slot_id").value(extensionAttribute.deliveryTimeSlotId)
                name("shipping_date").value(formatter.format(extensionAttribute.shippingDate))
                name("shipping_slot_id").value(extensionAttribute.shippingSlotId)
                name("is_usage_quota_available").value(extensionAttribute.isUsageQuotaAvailable)

                // An INT location id is written only when it is above zero, so an intValue of 0
                // leaves out pickup_location_id entirely; any other value type always writes its
                // string form.
                when (extensionAttribute.pickupLocationId.multiTypeValueType) {
                    MultiTypeValueType.INT -> if (extensionAttribute.pickupLocationId.intValue > 0) {
                        name("pickup_location_id").value(extensionAttribute.pickupLocationId.intValue)
                    }
                    else -> name("pickup_location_id").value(extensionAttribute.pickupLocationId.stringValue)
                }

                // picker_info is written every time, even when its fields are empty.
                name("picker_info")
                beginObject()
                extensionAttribute.pickerInformation.apply {
                    name("last_name").value(lastName)
                    name("telephone").value(telephone)
                    name("first_name").value(firstName)
                    name("email").value(email)
                }
                endObject()

                // The stock id array is omitted when empty; otherwise each entry becomes an object
                // with line_id, line_number and stock_id, in list order.
                if (extensionAttribute.stockIds.isNotEmpty()) {
                    name("stock_ids_request")
                    beginArray()
                    extensionAttribute.stockIds.forEach {
                        beginObject()
                        name("line_id").value(it.lineId)
                        name("line_number").value(it.lineNumber)
                        name("stock_id").value(it.stockId)
                        endObject()
                    }
                    endArray()
                }
            }
            endObject()
        }
    }
}
