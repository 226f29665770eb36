/*
 * Every binding derives from the fragment passed to ConsentPDPASubComponent.Factory.create, so
 * each subcomponent instance serves exactly one fragment.
 */
package tech.valteno.t1p_sdk.consent_pdpa.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAViewModel
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The ConsentPDPAViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class ConsentPDPAViewModelModule {

    /**
     * Keyed by the view model class; SavedStateViewModelFactory looks up this entry when asked for
     * ConsentPDPAViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConsentPDPAViewModel::class)
    abstract fun bindViewModelFactory(factory: ConsentPDPAViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * The fragment's saved-state registry is where the view model's handle is saved and restored.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: ConsentPDPAFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Null when the fragment was created without arguments; the handle then starts empty
         * unless restored state exists.
         */
        @Provides
        fun provideArgs(fragment: ConsentPDPAFragment): Bundle? = fragment.arguments
    }
}
