/*
 * All bindings derive from the one dialog fragment passed to
 * ConsentPDPADialogSubComponent.Factory.create, so the owner, the arguments and the factory map
 * belong to that dialog alone.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogViewModel
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The ConsentPDPADialogViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class ConsentPDPADialogViewModelModule {

    /**
     * SavedStateViewModelFactory finds ConsentPDPADialogViewModel_AssistedFactory under this class
     * key; without this entry that lookup throws IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConsentPDPADialogViewModel::class)
    abstract fun bindViewModelFactory(factory: ConsentPDPADialogViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * The dialog fragment's registry keeps the view model's saved state across recreation.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: ConsentPDPADialogFragment): SavedStateRegistryOwner

    companion object {
        /**
         * May be null; SavedStateViewModelFactory accepts a null default bundle.
         */
        @Provides
        fun provideArgs(fragment: ConsentPDPADialogFragment): Bundle? = fragment.arguments
    }
}
