/*
 * Chip row that opens filter and sort. Each bind subscribes to taps on the button and forwards
 * every tap as a Unit event into the relay supplied by the controller, whose observer reacts to
 * it.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewFilterAndSortChipItemBinding
import tech.valteno.tops.productlist.model.TopsProductFilter

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.view_filter_and_sort_chip_item)
abstract class FilterAndSortItemModel : EpoxyViewBindingModelWithHolder<ViewFilterAndSortChipItemBinding>() {

    /**
     * The relay is read only inside the click callback, so if it was never assigned the failure
     * surfaces on the first tap, not at bind time.
     */
    @EpoxyAttribute
    lateinit var filterAndSortTypeRelay: Relay<Unit>

    @EpoxyAttribute
    lateinit var item: TopsProductFilter

    var selectedCount: Int = 0

    override fun ViewFilterAndSortChipItemBinding.bind(context: Context) {
        // A new subscription is made on each bind. An error is only logged, and it ends that
        // stream, so later taps no longer reach the relay.
        buttonFilter.clicks()
            .subscribeBy(
                onError = { e -> Timber.e(e) },
                onNext = { filterAndSortTypeRelay.accept(Unit) }
            )
    }

}
