/*
 * A Dagger module that supplies the order detail list's layout manager and item spacing, both
 * built from the activity context.
 */
package tech.valteno.tops.order_detail

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration

@Module
class OrderDetailModule {

    /**
     * There is no scope annotation, so each injection gets a new vertical, non-reversed manager.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * The spacing comes from a dimension resource, which is resolved with the activity context.
     */
    @Provides
    fun provideItemDecoration(@ActivityContext context: Context):
            OrderDetailSpacesItemDecoration {
        return OrderDetailSpacesItemDecoration(context, R.dimen.spaces_item_order_detail)
    }
}
