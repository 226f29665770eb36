/*
 * Defines an Epoxy header row whose button click pushes true into a relay that the controller
 * supplies, so the controller can react to the click.
 */
package tech.valteno.tops.wishlist.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemAddAllProductBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_add_all_product)
abstract class WishListHeaderAllProductModel :
    EpoxyViewBindingModelWithHolder<ListNewItemAddAllProductBinding>() {

    /**
     * This must be set before binding, or the relay::accept reference in bind throws on the
     * uninitialized lateinit.
     */
    @EpoxyAttribute
    lateinit var relay: Relay<Boolean>

    override fun ListNewItemAddAllProductBinding.bind(context: Context) {

        // Each click maps to true and errors are only logged; every bind starts a new
        // subscription.
        button.clicks()
            .map { true }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = relay::accept
            )
    }

}
