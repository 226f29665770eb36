/*
 * Provides the suggestion list's item decoration, sized from the spaces_search_suggestion
 * dimension, and a vertical, non-reversed LinearLayoutManager, both built on the activity context.
 * Neither provider is scoped, so each injection gets a new instance.
 */
package tech.valteno.tops.search_suggestion

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class SearchSuggestionModule {

    @Provides
    fun provideDividerItemDecoration(
        @ActivityContext context: Context
    ): SearchSuggestionItemDecoration = SearchSuggestionItemDecoration(
        context, R.dimen.spaces_search_suggestion
    )

    /**
     * The decoration reads the first visible position only from a LinearLayoutManager.
     */
    @Provides
    fun provideSearchSuggestionLayoutManager(
        @ActivityContext context: Context
    ): LinearLayoutManager = LinearLayoutManager(
        context, RecyclerView.VERTICAL, false
    )
}
