/*
 * Dagger wiring for the pickup store screen. PickupStoreViewModel goes into the multibound
 * ViewModel map under its own class key. The PickupStoreFragment serves as the
 * SavedStateRegistryOwner, and its arguments are provided as a Bundle.
 */
package tech.valteno.tops.checkout.section.pickup_store

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class PickupStoreViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(PickupStoreViewModel::class)
    abstract fun pickupStoreViewModelFactory(pickupStoreViewModel: PickupStoreViewModel): ViewModel

    @Binds
    abstract fun savedStateRegistryOwner(fragment: PickupStoreFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: PickupStoreFragment): Bundle? {
            return fragment.arguments
        }
    }
}
