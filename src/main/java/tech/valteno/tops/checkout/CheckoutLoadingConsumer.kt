package tech.valteno.tops.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Shows the loading indicator on subscribe unless [silent] is set. */
internal class CheckoutLoadingConsumer(private val silent: Boolean, private val model: NewCheckoutViewModel) :
    Consumer<Disposable> {

    override fun accept(it: Disposable) {
        // The disposable is ignored; silent subscriptions never show the loading indicator.
        if (!silent) {
            model.showLoading()
        }
    }
}
