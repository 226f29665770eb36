/*
 * Gives Dagger the grid layout manager and the spacing decoration for the instant search list.
 * Both are built from the activity-qualified context.
 */
package tech.valteno.tops.instantsearch.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.instantsearch.controller.decoration.InstantSearchSpacesItemDecoration

@Module
class InstantSearchPageModule {

    /**
     * The column count comes from an integer resource, so it can differ between resource
     * configurations. The grid scrolls vertically and is not reversed.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): GridLayoutManager =
        GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.new_product_list_span_count),
            GridLayoutManager.VERTICAL,
            false
        )

    /**
     * The decoration receives a dimension resource id rather than a pixel value, together with the
     * context.
     */
    @Provides
    fun provideSpacesItemDecoration(@ActivityContext context: Context): InstantSearchSpacesItemDecoration {
        return InstantSearchSpacesItemDecoration(
            context,
            R.dimen.spaces_product_list_new_grid
        )
    }
}
