/*
 * Dagger module for the create-PIN screen. It wires CreatePinFragment into the ViewModel map and
 * the saved-state bindings.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinViewModel
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The CreatePinViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class CreatePinViewModelModule {

    /**
     * Puts CreatePinViewModel_AssistedFactory into the multibound map under the CreatePinViewModel
     * class key, so a lookup by that class reaches this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreatePinViewModel::class)
    abstract fun bindViewModelFactory(factory: CreatePinViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Wherever this graph injects a saved-state owner, it gets the fragment itself.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: CreatePinFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Nullable, because a fragment opened without arguments yields null.
         */
        @Provides
        fun provideArgs(fragment: CreatePinFragment): Bundle? = fragment.arguments
    }
}
