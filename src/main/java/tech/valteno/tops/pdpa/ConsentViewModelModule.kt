/*
 * Registers the consent view model's assisted factory in a multibound map keyed by the view model
 * class. It also exposes the consent bottom sheet fragment's arguments and the fragment itself as
 * the saved-state registry owner to the dependency graph.
 */
package tech.valteno.tops.pdpa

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
abstract class ConsentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConsentViewModel::class)
    abstract fun consentViewModelFactory(factory: ConsentViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {
        // Fragment arguments are nullable when no bundle was set, so the provided Bundle is
        // nullable too.
        @Provides
        fun provideArg(fragment: ConsentBottomSheetFragment): Bundle? = fragment.arguments
    }

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ConsentBottomSheetFragment): SavedStateRegistryOwner
}
