/*
 * Dagger module for the alcohol text dialog. It puts the ViewModel's assisted factory into a map
 * keyed by ViewModel class, and it exposes the dialog fragment as the SavedStateRegistryOwner and
 * its arguments Bundle to the graph.
 */
package tech.valteno.tops.productlist.dialog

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
abstract class AlcoholCmsDialogViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AlcoholCmsDialogViewModel::class)
    abstract fun productDetailViewModelFactory(factory: AlcoholCmsDialogViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: AlcoholCmsDialogFragment): SavedStateRegistryOwner

    companion object {
        /**
         * The fragment's arguments can be null, so the provided Bundle is nullable.
         */
        @Provides
        fun provideArgs(fragment: AlcoholCmsDialogFragment): Bundle? = fragment.arguments
    }
}
