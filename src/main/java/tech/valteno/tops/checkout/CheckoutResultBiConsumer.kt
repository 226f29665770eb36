package tech.valteno.tops.checkout

import io.reactivex.rxjava3.functions.BiConsumer
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

/** Ends the loading state once the payment methods have loaded or failed. */
internal class CheckoutResultBiConsumer(private val silent: Boolean, private val model: NewCheckoutViewModel) :
    BiConsumer<List<TopsPaymentMethodType>?, Throwable?> {

    override fun accept(list: List<TopsPaymentMethodType>?, e: Throwable?) {
        // Runs after both success and error, ignoring both arguments; silent loads only reset the
        // checkout loading flag.
        if (silent) {
            model.setCheckoutLoading(false)
        } else {
            model.hideLoading()
        }
    }
}
