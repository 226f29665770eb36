/*
 * Dagger module that registers PickupStoreViewModel in the ViewModel map under its class key. It
 * also supplies PickupStoreFragment as the SavedStateRegistryOwner and provides the fragment's
 * arguments Bundle, which may be null, for injection.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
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
