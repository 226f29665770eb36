package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

/**
 * Dagger uses these members, so the app code never calls them.
 */
@Suppress("unused")
@Module
abstract class NewDeliverySlotViewModelModule {

    /**
     * Saved state for the view model is scoped to this fragment.
     */
    @Binds
    abstract fun savedStateRegistryOwner(fragment: NewDeliverySlotFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Null when the fragment was created without arguments, so consumers must handle null.
         */
        @Provides
        fun provideArgs(fragment: NewDeliverySlotFragment): Bundle? {
            return fragment.arguments
        }
    }

    /**
     * Adds the view model to the multibound map under its class. A second binding with
     * the same key fails Dagger compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewDeliverySlotViewModel::class)
    abstract fun newDeliverySlotViewModel(viewModel: NewDeliverySlotViewModel): ViewModel

}
