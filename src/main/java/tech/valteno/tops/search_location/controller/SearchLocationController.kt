/*
 * Turns a list of store locations into one row model each, all sharing one relay, so a screen can
 * subscribe once through bindLocationRelay and receive the location of whichever row is tapped.
 */
package tech.valteno.tops.search_location.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.search_location.controller.model.LocationSearchItemModel_
import tech.valteno.tops.store_location.model.TopsStoreLocation

class SearchLocationController @Inject constructor() :
    TypedEpoxyController<List<TopsStoreLocation>>() {

    private val locationRelay: PublishRelay<TopsStoreLocation>
            by lazy { PublishRelay.create<TopsStoreLocation>() }

    fun bindLocationRelay(): Observable<TopsStoreLocation> = locationRelay

    override fun buildModels(data: List<TopsStoreLocation>?) {
        // A null list builds no rows.
        data?.forEach { location ->
            val model = LocationSearchItemModel_()
            // The id embeds the location id so Epoxy can tell rows apart across rebuilds;
            // locations sharing an id would collide.
            model.id("location_search_item_${location.id}")
            model.topsStoreLocation(location)
            model.locationRelay(locationRelay)
            add(model)
        }
    }
}
