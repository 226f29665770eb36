/*
 * Holds one order summary that can be parcelled and read from JSON through a Moshi-generated
 * adapter, and formats its date, total and status for display. Absent JSON fields fall back to the
 * defaults, and both timestamps default to the current UTC time.
 */
package tech.valteno.tops.order_detail.model

import android.content.Context
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.tops.order_detail.model.constant.YourOrderMode

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsYourOrder(
        val orderId: String = "",
        val createAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val status: String = "",
        val grandTotalAmountVat: Double = 0.0,
        val updateAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val entityId: Int = 0,
        val item: List<TopsYourOrderItem> = emptyList()
) : Parcelable {

    fun getDisplayCreateAt(): String {
        // Converts createAt to the device's zone before formatting, so near midnight the shown day
        // can differ from the UTC day; month abbreviations follow the default locale.
        return createAt.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withZone(ZoneId.systemDefault()))
    }

    fun getDisplayGrandTotalAmount(): String {
        // The default-locale currency format is limited to zero to two fraction digits, so 1250.5
        // shows as 1,250.5 and 1250.0 as 1,250.
        return NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.run {
            DecimalFormatSymbols().apply {
                currencySymbol = "\u0e3f"
                groupingSeparator = ','
                monetaryDecimalSeparator = '.'
            }.let {
                (this as DecimalFormat).decimalFormatSymbols = it
                return this.format(grandTotalAmountVat)
            }
        }
    }

    fun mapOrderStatus(context: Context): YourOrderMode {
        // Delegates the mapping of the raw status string to YourOrderMode, passing the context
        // along.
        return YourOrderMode.fromOrderStatusCode(status, context)
    }
}
