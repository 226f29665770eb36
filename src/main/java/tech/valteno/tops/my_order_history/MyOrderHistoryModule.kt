/*
 * Dagger module that provides the order-history list's RecyclerView spacing decoration and its
 * layout manager, both created from the activity-qualified Context.
 */
package tech.valteno.tops.my_order_history

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class MyOrderHistoryModule {
    /**
     * The gap size comes from the spaces_checkout dimension resource, so the order-history spacing
     * changes along with it.
     */
    @Provides
    fun provideItemDecoration(
      @ActivityContext context: Context
    ) =
        SpacesItemDecoration(
            context,
            R.dimen.spaces_checkout
        )

    /**
     * The list is vertical and not reversed. The binding is unscoped, so each injection gets a new
     * instance.
     */
    @Provides
    fun provideLayoutManager(
      @ActivityContext context: Context
    ) =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

}
