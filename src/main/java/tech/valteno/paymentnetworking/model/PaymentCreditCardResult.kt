/*
 * A sealed set of parcelable card-payment outcomes: Failed with its cause and an optional code,
 * PaymentProcess with transaction details, PaymentSuccess with a transaction id, or Payment3DS
 * with a redirect URL.
 */
package tech.valteno.paymentnetworking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentCreditCardResult : Parcelable {

    /**
     * An empty errorCode means no code was given.
     */
    @Parcelize
    data class Failed(
        val throwable: Throwable,
        val errorCode: String = ""
    ) : Parcelable, PaymentCreditCardResult()

    @Parcelize
    data class PaymentProcess(
        val transactionId: String,
        val responseDescription: String,
        val responseCode: String = "",
    ) : Parcelable, PaymentCreditCardResult()

    @Parcelize
    data class PaymentSuccess(
        val transactionId: String,
    ) : Parcelable, PaymentCreditCardResult()

    @Parcelize
    data class Payment3DS(
        val redirectUrl: String,
    ) : Parcelable, PaymentCreditCardResult()
}
