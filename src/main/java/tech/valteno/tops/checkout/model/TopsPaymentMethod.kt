/*
 * Represents a selectable payment option, built from a networking PaymentMethod and shown in a
 * flexible list.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsPaymentMethod(
        val code: String = "",
        val title : String = "",
        val topsCreditCardInfo : TopsCreditCardInfo = TopsCreditCardInfo(),
        var isChecked: Boolean = false,
        @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Copies only code and title; card info stays default and isChecked stays false.
     */
    companion object : Mappable<PaymentMethod, TopsPaymentMethod> {
        override fun createFrom(origin: PaymentMethod): TopsPaymentMethod {
            return TopsPaymentMethod(origin.code, origin.title)
        }
    }

    /**
     * Items are matched by code alone, so changes to title or check state still count as the same
     * item.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return when(item) {
            is TopsPaymentMethod -> { item.code == code }
            else -> false
        }
    }

    /**
     * For code "fullpayment", title Card and last4Digits 1234, this gives "Card: 1234"; other
     * codes give the title alone.
     */
    fun getDetailText(): String {
        return when (isCreditCardPayment()) {
            true -> "$title: ${topsCreditCardInfo.last4Digits}"
            false -> title
        }
    }

    fun isCreditCardPayment() : Boolean {
        // This is an exact, case-sensitive match.
        return code == "fullpayment"
    }
}
