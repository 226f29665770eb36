/*
 * Supplies the wish list page's vertical grid layout manager and item spacing decoration through
 * dependency injection, both built from the activity-qualified context.
 */
package tech.valteno.tops.wishlist.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.wishlist.controller.decoration.WishListSpacesItemDecoration

@Module
class WishListPageModule {

    /**
     * The column count is read from an integer resource, so it can differ per resource qualifier.
     * The grid scrolls vertically and is not reversed.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context) =
            GridLayoutManager(context, context.resources.getInteger(R.integer.new_product_list_span_count),
                    RecyclerView.VERTICAL, false)

    /**
     * The spacing is passed as a dimension resource id rather than a pixel value.
     */
    @Provides
    fun provideSpacesItemDecoration(@ActivityContext context: Context) =
            WishListSpacesItemDecoration(context,
                    R.dimen.spaces_product_list_new_grid)

}
