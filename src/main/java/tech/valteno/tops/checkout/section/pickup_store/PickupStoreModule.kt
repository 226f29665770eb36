/*
 * Dagger module that supplies the pickup-store fragment with a location provider built from the
 * activity context and a permission helper built from the fragment itself. It also supplies a
 * vertical list layout manager and a divider decoration that uses the checkout divider drawable.
 * None of the providers is scoped, so each injection gets a fresh instance.
 */
package tech.valteno.tops.checkout.section.pickup_store

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.tbruyelle.rxpermissions3.RxPermissions

import dagger.Module
import dagger.Provides

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import tech.valteno.tops.R
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment
import tech.valteno.tops.checkout.section.pickup_store.controller.decoration.PickupStoreDividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class PickupStoreModule {
    @Provides
    fun provideRxLocation(@ActivityContext context: Context): ReactiveLocationProvider {
        return ReactiveLocationProvider(context)
    }

    @Provides
    fun provideRxPermission(pickupStoreFragment: PickupStoreFragment): RxPermissions {
        return RxPermissions(pickupStoreFragment)
    }

    /**
     * Reverse layout is false, so item 0 sits at the top and later items follow downward.
     */
    @Provides
    fun provideLayoutManager(@ActivityContext context: Context) =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context) =
        PickupStoreDividerItemDecoration(context, R.drawable.divider_checkout)
}
