/*
 * Binds one store location into a search row: it shows the location's name and pushes the location
 * onto a relay supplied by the controller each time the row is tapped. Both attributes are
 * lateinit, so both must be set before the row is bound.
 */
package tech.valteno.tops.search_location.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemLocationSearchItemBinding
import tech.valteno.tops.store_location.model.TopsStoreLocation

@EpoxyModelClass(layout = R.layout.list_item_location_search_item)
abstract class LocationSearchItemModel
    : EpoxyViewBindingModelWithHolder<ListItemLocationSearchItemBinding>() {

    @EpoxyAttribute
    lateinit var locationRelay: Relay<TopsStoreLocation>

    @EpoxyAttribute
    lateinit var topsStoreLocation: TopsStoreLocation

    override fun ListItemLocationSearchItemBinding.bind(context: Context) {
        topsStoreLocation.let { location ->
            textView.text = location.name
            // Each click is mapped to the bound location, so subscribers receive the item rather
            // than a click event.
            layout.clicks().map { topsStoreLocation }
                .subscribeBy(onNext = locationRelay::accept)
        }
    }
}
