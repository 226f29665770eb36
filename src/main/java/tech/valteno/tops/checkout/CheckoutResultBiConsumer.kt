package tech.valteno.tops.checkout

import io.reactivex.rxjava3.functions.BiConsumer
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

// A Kotlin BiConsumer cannot take doOnEvent's nullable arguments; a function value is SAM-converted to it.
/** Ends the loading state once the payment methods have loaded or failed. */
internal class CheckoutResultBiConsumer(private val silent: Boolean, private val model: NewCheckoutViewModel) :
    (List<TopsPaymentMethodType>?, Throwable?) -> Unit {

    override fun invoke(list: List<TopsPaymentMethodType>?, e: Throwable?) {
        // Runs after both success and error, ignoring both arguments; silent loads only reset the
        // checkout loading flag.
        if (silent) {
            model.setCheckoutLoading(false)
        } else {
            model.hideLoading()
        }
    }
}
