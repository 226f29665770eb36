/*
 * Models one delivery day and its time slots, built from a networking DeliveryTimeSlotDayInfo
 * through the companion's createFrom. Every mapped slot item takes on the day's date. The day also
 * formats its date for display, supplies a tab title through IFlexibleFragmentType and leaves the
 * express-delivery check to its shipping method.
 */
package tech.valteno.tops.delivery_bar.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.DeliveryTimeSlotDayInfo
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType
import tech.valteno.tops.checkout.model.TopsShippingMethod
import java.util.Locale

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsDeliveryTimeSlotInfo(
    val date: LocalDate = LocalDate.now(),
    val isEnable: Boolean = true,
    val topsDeliveryTimeSlotInfoItemList: List<TopsDeliveryTimeSlotInfoItem> = emptyList(),
    val topsShippingMethod: TopsShippingMethod = TopsShippingMethod(),
    @Transient override var fragmentTypeId: Long = -1
):Parcelable, IFlexibleFragmentType{

    fun getDisplayDateMonth(locale: Locale): String {
        // Prints a two-digit day and the short month name in the given locale.
        return date.format(DateTimeFormatter.ofPattern("dd MMM", locale).withZone(ZoneOffset.UTC))
    }

    fun getDisplayMonthYear(locale: Locale): String {
        return date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", locale).withZone(ZoneOffset.UTC))
    }

    override val fragmentTitle: String get() {
        var title = ""
        try{
            // Unlike the display methods, this uses the device's default locale.
            title = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        }catch (ex: Exception){
            // formatting failure leaves the title empty
        }
        return title
    }

    fun isExpressDelivery(): Boolean{
        return topsShippingMethod.isExpressDelivery()
    }

    companion object:
        Mappable<DeliveryTimeSlotDayInfo, TopsDeliveryTimeSlotInfo> {
        override fun createFrom(origin: DeliveryTimeSlotDayInfo): TopsDeliveryTimeSlotInfo {
            // Shipping method and fragmentTypeId keep their defaults here, because the source
            // carries neither.
            return TopsDeliveryTimeSlotInfo(
                date = origin.date,
                isEnable = origin.isEnable,
                topsDeliveryTimeSlotInfoItemList = origin.deliveryTimeSlotItem.map {
                    // copy replaces whatever date the mapped item had with the parent day's date,
                    // so items always agree with their day.
                    TopsDeliveryTimeSlotInfoItem.createFrom(it).copy(date = origin.date)
                }
            )
        }
    }
}
