/*
 * One-shot layout listener that, once the suggestion list has laid out, calls the fragment's
 * suggestion-scroll handler with 0 and the total count, then unregisters.
 */
package tech.valteno.tops.instantsearch

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager

class SuggestionLayoutListener(private val fragment: InstantSearchFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val totalCount = fragment.viewModel.totalCountLiveData.value?.toInt()
        // Skipped while the total count LiveData holds no value.
        totalCount?.let {
            fragment.onSuggestionsScrolled(
                fragment.binding.appBarInstantSearch.viewSuggestionSection.recyclerViewSuggestion.layoutManager
                        as LinearLayoutManager,
                0,
                it
            )
        }
        // Removal after the first call keeps later layouts from rerunning it.
        fragment.binding.appBarInstantSearch.viewSuggestionSection.recyclerViewSuggestion.viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
