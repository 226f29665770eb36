/*
 * Registers the address book's Dagger bindings. The fragment is exposed as the
 * SavedStateRegistryOwner, and the view model's assisted factory is placed into a map keyed by the
 * view model class. The fragment's raw argument bundle is also provided, and it may be null.
 */
package tech.valteno.tops.checkout.section.address_book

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
abstract class AddressBookViewModelModule {

    @Binds
    abstract fun savedStateRegistryOwner(
        addressBookFragment: AddressBookFragment
    ): SavedStateRegistryOwner

    @Binds
    @IntoMap
    @ViewModelKey(AddressBookViewModel::class)
    abstract fun addressBookViewModelFactory(factory: AddressBookViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {
        @Provides
        fun provideArgs(
            fragment: AddressBookFragment
        ): Bundle? {
            // Null when the fragment was created without arguments.
            return fragment.arguments
        }
    }
}
