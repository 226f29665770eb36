/*
 * Holds the card details entered for a payment, checks them and turns them into a
 * CardPaymentBuilder. Expiry comes from expiryDate: the month is its first two characters and the
 * year its last two plus 2000. isValid combines these with length and Luhn checks.
 */
package tech.valteno.paymentnetworking.model

import android.os.Parcelable
import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder
import com.garrovo.pgw.sdk.android.model.PaymentCode
import kotlinx.parcelize.Parcelize
import tech.valteno.paymentnetworking.extension.isLuhnChecksumValid as luhnValid

@Parcelize
data class PaymentCreditCardInfo(
    val cardNo: String,
    val expiryDate: String,
    val cvv: String,
    val name: String,
    val isStoreCard: Boolean
) : Parcelable {
    /**
     * A non-numeric month yields 0, which fails isValid's 1..12 range.
     */
    val expiryMonth: Int
        get() = expiryDate.take(2).toIntOrNull() ?: 0

    /**
     * For example, "07/27" gives 2027. An unparsable year gives 2000, which is outside isValid's
     * range.
     */
    val expiryYear: Int
        get() = (expiryDate.takeLast(2).toIntOrNull() ?: 0) + 2000

    fun isLuhnChecksumValid(): Boolean {
        return cardNo.luhnValid()
    }

    fun isValid(): Boolean {
        return cardNo.length in 12..19 &&
                isLuhnChecksumValid() &&
                expiryDate.length == 5 &&
                expiryMonth in 1..12 &&
                expiryYear in 2020..2099 &&
                cvv.length in 3..4 &&
                name.isNotEmpty()
    }

    /**
     * The payment code defaults to "CC", and the card is tokenized only when isStoreCard is set.
     */
    fun toCreditCardPayment(paymentCode: PaymentCode = PaymentCode("CC")): CardPaymentBuilder =
        CardPaymentBuilder(paymentCode, cardNo)
            .setExpiryMonth(expiryMonth)
            .setExpiryYear(expiryYear)
            .setSecurityCode(cvv)
            .setName(name)
            .setTokenize(isStoreCard)
}
