/*
 * Dagger module that builds RecyclerView helpers for the cart screens from the activity context.
 * It supplies a vertical, non-reversed linear layout manager and two spacing decorations
 * configured with dimension resource IDs. No provides method here has a scope, so Dagger runs it
 * again for every injection or Provider.get().
 */
package tech.valteno.tops.cart.di

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.BottomSheetSpacesItemDecoration
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewCartModule {

    /**
     * A fresh instance per request matters because a RecyclerView rejects a layout manager that is
     * already attached to another RecyclerView.
     */
    @Provides
    fun provideLinearLayoutManager(
        @ActivityContext context: Context
    ): LinearLayoutManager = LinearLayoutManager(
        context,
        RecyclerView.VERTICAL,
        false
    )

    @Provides
    fun provideCartItemDecoration(
        @ActivityContext context: Context
    ) = SpacesItemDecoration(
        context,
        R.dimen.spaces_horizontal_cart_item,
        R.dimen.spaces_vertical_cart_item
    )

    @Provides
    fun provideBottomSheetSpacesItemDecoration(
        @ActivityContext context: Context
    ) = BottomSheetSpacesItemDecoration(
        context,
        R.dimen.spaces_bottom_sheet_h,
        R.dimen.spaces_bottom_sheet_v
    )
}
