/*
 * Dagger module that wires the delivery-slot item screen. It puts the assisted factory into the
 * ViewModel factory map under the view model's class, and exposes the fragment as the
 * SavedStateRegistryOwner. It also provides the fragment's arguments, which may be null.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class NewDeliverySlotItemViewModelModule {

    /**
     * The view model's class is the map key used to look up this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewDeliverySlotItemViewModel::class)
    abstract fun newDeliverySlotItemViewModelFactory(factory: NewDeliverySlotItemViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    /**
     * The fragment serves as the source of the saved state that reaches the view model.
     */
    @Binds
    abstract fun savedStateRegistryOwner(fragment: NewDeliverySlotItemFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when the fragment was created without arguments.
         */
        @Provides
        fun provideArgs(fragment: NewDeliverySlotItemFragment): Bundle? {
            return fragment.arguments
        }
    }
}
