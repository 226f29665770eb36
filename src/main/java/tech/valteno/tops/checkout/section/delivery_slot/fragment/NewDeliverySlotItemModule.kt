/*
 * A Dagger module that gives the delivery-slot list its vertical layout manager and its spacing
 * decoration, both built from the activity context.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration.DeliverySlotSpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class NewDeliverySlotItemModule {

    @Provides
    fun provideLayoutManager(
        @ActivityContext context: Context
    ): LinearLayoutManager {
        // A vertical list that is not reversed, so the first item sits at the top.
        return LinearLayoutManager( context, LinearLayoutManager.VERTICAL, false)
    }

    @Provides
    fun provideItemDecoration(
        @ActivityContext context: Context
    ): DeliverySlotSpacesItemDecoration {
        // Passes the resource id of the spacing dimension, not a pixel size.
        return DeliverySlotSpacesItemDecoration(context, R.dimen.spaces_delivery_time_slot)
    }
}
