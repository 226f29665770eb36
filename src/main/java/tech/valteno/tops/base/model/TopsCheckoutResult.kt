package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.checkout.model.TopsDolfinRedirect
import tech.valteno.tops.checkout.model.TopsOrder

/**
 * topsOrder falls back to an empty TopsOrder unless a subclass passes its origin order; each
 * subclass here passes its originTopsOrder, so topsOrder holds the origin order.
 */
sealed class TopsCheckoutResult(val topsOrder: TopsOrder = TopsOrder()) : Parcelable {

    // The base order is set to the origin order here
    @Parcelize
    data class DolfinRedirect(
        val originTopsOrder: TopsOrder,
        val topsDolfinRedirect: TopsDolfinRedirect
    ) : TopsCheckoutResult(originTopsOrder)

    @Parcelize
    data class Payment3DS(
        val originTopsOrder: TopsOrder,
        val redirectUrl: String
    ) : TopsCheckoutResult(originTopsOrder)

    @Parcelize
    data class PaymentProcess(
            val originTopsOrder: TopsOrder,
            val transactionId: String,
            val responseDescription: String
    ) : TopsCheckoutResult(originTopsOrder)

    @Parcelize
    data class PaymentSuccess(
        val originTopsOrder: TopsOrder,
        val transactionId: String,
        val paidAmount2c2p: Double? = null
    ) : TopsCheckoutResult(originTopsOrder)

    /**
     * The throwable goes into the parcel along with the order.
     */
    @Parcelize
    data class Failed(
        val originTopsOrder: TopsOrder,
        val throwable: Throwable
    ) : TopsCheckoutResult(originTopsOrder)
}
