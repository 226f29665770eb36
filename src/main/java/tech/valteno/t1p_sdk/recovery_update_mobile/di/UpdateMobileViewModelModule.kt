/*
 * Dagger module for the update-mobile recovery screen. It provides the keyed assisted factory,
 * plus the fragment as saved-state owner and source of arguments.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileViewModel
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The UpdateMobileViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class UpdateMobileViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(UpdateMobileViewModel::class)
    abstract fun bindViewModelFactory(factory: UpdateMobileViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * UpdateMobileFragment serves as the registry owner for saved state.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: UpdateMobileFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when no arguments were set on the fragment.
         */
        @Provides
        fun provideArgs(fragment: UpdateMobileFragment): Bundle? = fragment.arguments
    }
}
