/*
 * Builds one suggestion row per entry in the view state's suggestions. Each row carries the
 * suggestion name and its position, and every row shares a single relay that the screen subscribes
 * to through bindSuggestionItemRelay.
 */
package tech.valteno.tops.instantsearch.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.controller.model.SuggestionItemModel_
import tech.valteno.tops.instantsearch.model.SuggestionRelay

class SuggestionController @Inject constructor() :
    TypedEpoxyController<InstantSearchFilterViewState>() {

    companion object {
        private val TAG = SuggestionController::class.java.simpleName
    }

    private val suggestionRelay: PublishRelay<SuggestionRelay> by lazy {
        PublishRelay.create<SuggestionRelay>()
    }

    fun bindSuggestionItemRelay(): Observable<SuggestionRelay> {
        return suggestionRelay.hide()
    }

    override fun buildModels(data: InstantSearchFilterViewState?) {
        // A null state or a null suggestions list yields no rows. The list index serves as both
        // the Epoxy id and the position stored in SuggestionItem, so ids stay unique within one
        // build.
        data?.also { viewState ->
            viewState.suggestions?.forEachIndexed { index, filterType ->
                SuggestionItemModel_()
                    .id(index)
                    .item(SuggestionItem(filterType.suggestionName, index))
                    .suggestionRelay(suggestionRelay)
                    .addTo(this@SuggestionController)
            }
        }
    }
}
