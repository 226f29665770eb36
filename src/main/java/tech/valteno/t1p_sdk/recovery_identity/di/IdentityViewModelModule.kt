/*
 * Dagger module for the identity screen in recovery. It links IdentityFragment to the ViewModel
 * map and to saved-state injection.
 */
package tech.valteno.t1p_sdk.recovery_identity.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_identity.IdentityFragment
import tech.valteno.t1p_sdk.recovery_identity.IdentityViewModel
import tech.valteno.t1p_sdk.recovery_identity.IdentityViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The IdentityViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class IdentityViewModelModule {

    /**
     * Registers IdentityViewModel_AssistedFactory in the multibound factory map under the
     * IdentityViewModel class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IdentityViewModel::class)
    abstract fun bindViewModelFactory(factory: IdentityViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Any SavedStateRegistryOwner requested in this graph resolves to the fragment.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: IdentityFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when the fragment has no arguments, so consumers must accept Bundle?.
         */
        @Provides
        fun provideArgs(fragment: IdentityFragment): Bundle? = fragment.arguments
    }
}
