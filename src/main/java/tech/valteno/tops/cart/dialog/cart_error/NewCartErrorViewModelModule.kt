/*
 * Dagger module that wires up the cart error ViewModel. Its assisted factory goes into the
 * ViewModel factory map under the NewCartErrorViewModel key, and the dialog fragment serves as the
 * saved-state owner and supplies its argument Bundle.
 */
package tech.valteno.tops.cart.dialog.cart_error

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
abstract class NewCartErrorViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewCartErrorViewModel::class)
    abstract fun newCartErrorViewModelFactory(
        factory: NewCartErrorViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(
        fragment: NewCartErrorDialogFragment
    ): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: NewCartErrorDialogFragment): Bundle? {
            return fragment.arguments
        }
    }
}
