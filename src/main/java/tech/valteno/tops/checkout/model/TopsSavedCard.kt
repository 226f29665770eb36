/*
 * Holds a saved payment card as a parcelable model, built from the networking SavedCard through
 * the companion mapper. It derives an MM/yy expiry string, checks expiry against
 * ExpireMonthFormatRule, and converts to the other card models. Only isSelect is mutable, so it
 * can be toggled in place.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.paymentnetworking.model.SavedCard
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.model.TopsBankName
import tech.valteno.tops.checkout.section.add_creditcard.helper.ExpireMonthFormatRule
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo

@Parcelize
data class TopsSavedCard(
    val id: String = "",
    val cardType: String = "",
    val last4Digits: String = "",
    val createdDateTime: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val expiryMonth: Int = 0,
    val expiryYear: Int = 0,
    val isDefault: Boolean = false,
    var isSelect: Boolean = false,
    val bankId: String = "",
    val bankName: TopsBankName = TopsBankName(),
    val promoCodes: List<String> = listOf(),
    val cvv: String = ""
) : Parcelable {
    companion object : Mappable<SavedCard, TopsSavedCard> {
        /**
         * The default card arrives preselected because isSelect copies isDefault; bankName and cvv
         * keep their empty defaults.
         */
        override fun createFrom(origin: SavedCard): TopsSavedCard {
            return TopsSavedCard(
                id = origin.id,
                cardType = origin.cardType,
                last4Digits = origin.last4Digits,
                createdDateTime = origin.createdDateTime,
                expiryYear = origin.expiryYear,
                expiryMonth = origin.expiryMonth,
                isDefault = origin.isDefault,
                isSelect = origin.isDefault,
                bankId = origin.bankId,
                promoCodes = origin.promoCodes

            )
        }
    }

    // Month padded to two digits, year reduced to its last two digits, e.g. "03/27"
    val expireMMyy: String
        get() = "${expiryMonth}/${expiryYear.toString().takeLast(2)}".padStart(5, '0')

    /**
     * True when the rule rejects expireMMyy, so any problem with the expiry string counts as
     * expired.
     */
    fun isExpired(): Boolean {
        return !ExpireMonthFormatRule().validate(this.expireMMyy)
    }

    fun toTopsCreditCard(): TopsCreditCard.SavedCard {
        return TopsCreditCard.SavedCard(topsSavedCard = this)
    }

    /**
     * Masks the number as twelve asterisks plus last4Digits; the expiry here is neither padded nor
     * shortened, e.g. month 3, year 2027 gives "3/2027".
     */
    fun toTopsCreditCardInfo() : TopsCreditCardInfo{
        return TopsCreditCardInfo(
        "************" + last4Digits,
        expiryMonth.toString()+"/"+expiryYear,
        isDefault = isDefault
    )
    }
}
