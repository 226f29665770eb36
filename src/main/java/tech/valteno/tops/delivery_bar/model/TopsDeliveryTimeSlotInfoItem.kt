/*
 * Holds one delivery or pickup time slot as a parcelable list item and derives its price text,
 * time text and availability flags from its fields. The companion builds it from three network
 * shapes: a DeliveryTimeSlotInfoItem, a Slot with its date and shipping method, or a TimeSlot.
 * Each mapper fills a different set of fields and leaves the rest at constructor defaults, so a
 * flag's meaning depends on which mapper made the item.
 */
package tech.valteno.tops.delivery_bar.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import tech.valteno.mmonetworking.model.DeliveryTimeSlotInfoItem
import tech.valteno.mmonetworking.model.Slot
import tech.valteno.mmonetworking.model.TimeSlot
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.checkout.model.TopsShippingMethod
import tech.valteno.tops.checkout.model.constant.ShippingMethodType

/**
 * The date and time defaults are read when each instance is built, so two default-built items
 * usually differ.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsDeliveryTimeSlotInfoItem(
    val id: Int = -1,
    val timeFrom: LocalTime = LocalTime.now(),
    val timeTo: LocalTime = LocalTime.now(),
    val quota: Int = -1,
    val cost: Double = -1.0,
    val fullCost: Double = 0.0,
    val isAvailable: Boolean = false,
    val quotaAvailable: Int = -1,
    val isPrime: Boolean = false,
    val date: LocalDate = LocalDate.now(),
    val methodCode: String = "",
    val carrierCode: String = "",
    val round: Int = -1,
    val title: String = "",
    val hint: String = "",
    val isUsageQuotaAvailable: Boolean = true,
    val isDefaultSlot: Boolean = false,
    @Transient override var viewTypeId: Int = -1,
) : Parcelable, IFlexibleViewType {

    /**
     * Only the ids are compared for list diffing, not the contents, so two default items with id
     * -1 count as the same.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return when (item) {
            is TopsDeliveryTimeSlotInfoItem -> id == item.id
            else -> false
        }
    }

    val displayDeliveryPrice: String
        get() {
            // Grouping and symbol position follow the device locale's currency pattern, with 0 to
            // 2 fraction digits: 120.0 prints as ฿120, 45.5 as ฿45.5 and 1234.567 as ฿1,234.57.
            var format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 2

            // Replace the locale's currency symbol with the Thai baht sign
            var symbol = DecimalFormatSymbols()
            // These symbols fix the currency sign, comma grouping and dot decimal for every
            // locale, and a default cost of -1.0 prints as a negative amount.
            symbol.currencySymbol = "฿"
            symbol.groupingSeparator = ','
            symbol.monetaryDecimalSeparator = '.'
            (format as DecimalFormat).decimalFormatSymbols = symbol
            return format.format(cost)
        }

    val displayTimeSlot: String
        get() = "${timeFrom.toDisplayFormat}-${timeTo.toDisplayFormat}"

    /**
     * Uses the ISO toString forms of LocalDate and LocalTime rather than the toDisplayFormat used
     * above.
     */
    val displayTimeSlotInfo: String
        get() = "${date}: $timeFrom - $timeTo"

    /**
     * Carrier A with method B gives "A_B", and empty codes give "_".
     */
    val methodSlug: String
        get() = "${carrierCode}_${methodCode}"

    /**
     * Express delivery also counts as delivery.
     */
    val isDelivery: Boolean
        get() = methodCode == ShippingMethodType.DELIVERY.methodCode || isExpressDelivery

    val isExpressDelivery: Boolean
        get() = methodCode == "express_delivery"

    /**
     * The default of -1 and a value of 0 both count as fully booked.
     */
    val isFullyBooked: Boolean
        get() = quotaAvailable <= 0

    val isNotAvailableOrFullyBooked: Boolean
        get() = isAvailable.not() || isFullyBooked

    val isPickup: Boolean
        get() = methodCode == ShippingMethodType.PICKUP.methodCode

    val isValid: Boolean
        get() = id > 0 && methodCode.isNotEmpty()

    companion object : Mappable<DeliveryTimeSlotInfoItem, TopsDeliveryTimeSlotInfoItem> {
        // Availability comes from isEnable and free quota from available. Date, method and carrier
        // codes stay at their defaults, so isValid is false.
        override fun createFrom(origin: DeliveryTimeSlotInfoItem): TopsDeliveryTimeSlotInfoItem {
            return with(origin) {
                TopsDeliveryTimeSlotInfoItem(
                    id = id,
                    timeFrom = timeFrom,
                    timeTo = timeTo,
                    quota = quota,
                    cost = cost,
                    isAvailable = isEnable,
                    quotaAvailable = available,
                    round = round
                )
            }
        }

        /**
         * fullCost is slot.extensionAttributes.fullPrice
         */
        fun createFrom(date: LocalDate, slot: Slot, shippingMethod: TopsShippingMethod): TopsDeliveryTimeSlotInfoItem {
            // Both quota and quotaAvailable take the slot's quotaAvailable. The date comes from
            // the caller, because Slot is not read for it here.
            return with(slot) {
                TopsDeliveryTimeSlotInfoItem(
                    id = slotId,
                    timeFrom = timeFrom,
                    timeTo = timeTo,
                    quota = quotaAvailable,
                    cost = cost,
                    fullCost = extensionAttributes.fullPrice,
                    isPrime = extensionAttributes.isTopsPrime,
                    quotaAvailable = quotaAvailable,
                    isAvailable = isAvailable,
                    date = date,
                    methodCode = shippingMethod.methodCode,
                    carrierCode = shippingMethod.carrierCode,
                    hint = shippingMethod.timeSlotDescription,
                    title = shippingMethod.methodTitle
                )
            }
        }

        // Quota fields stay at -1 and isAvailable stays false, so isNotAvailableOrFullyBooked is
        // true. carrierCode stays empty, so methodSlug starts with "_".
        fun createFrom(timeSlot: TimeSlot): TopsDeliveryTimeSlotInfoItem {
            return with(timeSlot) {
                TopsDeliveryTimeSlotInfoItem(
                    id = slot.slotId,
                    timeFrom = slot.timeFrom,
                    timeTo = slot.timeTo,
                    cost = slot.cost,
                    fullCost = slot.extensionAttributes.fullPrice,
                    isPrime = slot.extensionAttributes.isTopsPrime,
                    date = date,
                    methodCode = methodCode,
                    title = methodTitle,
                    isDefaultSlot = isDefault,
                )
            }
        }
    }
}
