/*
 * Holds one credit card's entry fields or a saved store card, is parcelable and JSON-serializable,
 * and derives expiry parts, the last four digits and a payment-network model from those fields.
 */
package tech.valteno.tops.creditcard.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodAdditionalData
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.tops.checkout.model.TopsStoreCard

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCreditCardInfo(
    val cardNumber: String = "",
    val expireDate: String = "",
    val cardHolderName: String = "",
    val cvv: String = "",
    val additionalData: CheckoutPaymentMethodAdditionalData = CheckoutPaymentMethodAdditionalData(),
    val encryptedCardInfo: String = "",
    val shouldStoreCard: Boolean = false,
    val isStoreCard: Boolean = false,
    val isDefault: Boolean = false,
    val isComplete: Boolean = false,
    val topsStoreCard: TopsStoreCard = TopsStoreCard()
) : Parcelable {
    /**
     * Takes the text before the first slash, so "08/27" gives "08"; with no slash it returns the
     * whole string.
     */
    val expireMonth: String
        get() = expireDate.split("/").firstOrNull().orEmpty()

    val expireYear: String
        get() {
            val lastPart = expireDate.split("/").lastOrNull().orEmpty()
            // Non-four-character years are widened to the 2000s, so "08/27" gives "2027", while
            // "08/2027" stays "2027".
            return if (lastPart.count() != 4) {
                "20" + lastPart.takeLast(2)
            } else {
                lastPart
            }
        }

    val last4Digits: String
        get() {
            // Saved cards show digits from the masked number, because cardNumber may be empty for
            // them.
            return if (isStoreCard) {
                topsStoreCard.maskedPan.takeLast(4)
            } else {
                cardNumber.takeLast(4)
            }
        }

    /**
     * Passes expireDate unsplit and a fixed false last argument.
     */
    val toPaymentCreditCardInfo: PaymentCreditCardInfo
        get() = PaymentCreditCardInfo(
            this.cardNumber,
            this.expireDate,
            this.cvv,
            this.cardHolderName,
            false
        )
}
