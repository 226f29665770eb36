/*
 * Dagger module for the confirm-email screen. It registers the screen's assisted ViewModel factory
 * in the keyed map and exposes the injected fragment as both the saved-state owner and the source
 * of arguments.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailViewModel
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The ConfirmEmailViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class ConfirmEmailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmEmailViewModel::class)
    abstract fun bindViewModelFactory(factory: ConfirmEmailViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: ConfirmEmailFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns the fragment's arguments as they are, or null when it was created without any.
         */
        @Provides
        fun provideArgs(fragment: ConfirmEmailFragment): Bundle? = fragment.arguments
    }
}
