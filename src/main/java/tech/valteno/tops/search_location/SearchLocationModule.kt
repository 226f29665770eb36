/*
 * Dagger module supplying the search-location list's divider decoration and layout manager, both
 * built from the @ActivityContext context.
 */
package tech.valteno.tops.search_location

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class SearchLocationModule {
    @Provides
    fun provideSearchLocationDividerItemDecoration(@ActivityContext context: Context): SearchLocationDividerItemDecoration =
        SearchLocationDividerItemDecoration(context)

    /**
     * The list scrolls vertically, and false keeps items in top-to-bottom order.
     */
    @Provides
    fun provideSearchLocationLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
