/*
 * Provides Dagger with two helpers for a vertical list: a divider decoration and a layout manager,
 * both built from the Context qualified by ActivityContext.
 */
package tech.valteno.tops.checkout.section.shipping_method

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class ShippingMethodModule {
    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): DividerItemDecoration {
        // Uses the divider_checkout drawable as the line drawn between rows.
        return DividerItemDecoration(context, R.drawable.divider_checkout)
    }

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // This is unscoped, so each injection gets a new manager. That matters because one manager
        // cannot serve two RecyclerViews. Passing false keeps items in top-to-bottom order.
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
