/*
 * Dagger module that puts NewAddressViewModel's factory into the multibound map of assisted view
 * model factories, keyed by its class. It also binds NewAddressFragment as the
 * SavedStateRegistryOwner and provides the fragment's arguments Bundle.
 */
package tech.valteno.tops.address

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
abstract class NewAddressViewModelModule {

    @IntoMap
    @Binds
    @ViewModelKey(NewAddressViewModel::class)
    abstract fun newAddressViewModelFactory(factory: NewAddressViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: NewAddressFragment): SavedStateRegistryOwner

    companion object {
        /**
         * The return type is nullable because a fragment's arguments are null when none were set.
         */
        @Provides
        fun provideArgs(fragment: NewAddressFragment): Bundle? = fragment.arguments
    }
}
