/*
 * Dagger module that supplies the delivery-method list's helpers: a divider using the checkout
 * drawable and a layout manager, both built from the activity context.
 */
package tech.valteno.tops.delivery_bar

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class DeliveryBarMethodModule {

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context) : DividerItemDecoration =
        DividerItemDecoration(context, R.drawable.divider_checkout)

    /**
     * Items are laid out vertically, and the false argument keeps them in normal, non-reversed
     * order.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

}
