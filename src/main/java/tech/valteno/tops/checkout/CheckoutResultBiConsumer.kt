package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.model.TopsPaymentMethodType

/** Ends the loading state once the payment methods have loaded or failed. */
// Handed to doOnEvent as ::accept: as a BiConsumer subtype its nullable arguments would break RxJava's non-null bounds.
internal class CheckoutResultBiConsumer(private val silent: Boolean, private val model: NewCheckoutViewModel) {

    fun accept(list: List<TopsPaymentMethodType>?, e: Throwable?) {
        // Runs after both success and error, ignoring both arguments; silent loads only reset the
        // checkout loading flag.
        if (silent) {
            model.setCheckoutLoading(false)
        } else {
            model.hideLoading()
        }
    }
}
