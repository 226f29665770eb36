/*
 * Every binding here is derived from the one PinFragment bound in PinSubComponent, so the owner
 * and arguments always belong to the fragment being injected.
 */
package tech.valteno.t1p_sdk.enter_pin.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.enter_pin.PinFragment
import tech.valteno.t1p_sdk.enter_pin.PinViewModel
import tech.valteno.t1p_sdk.enter_pin.PinViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The PinViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class PinViewModelModule {

    /**
     * Files this factory under PinViewModel's class in the multibound factory map; a duplicate key
     * for the same class would fail Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinViewModel::class)
    abstract fun bindViewModelFactory(factory: PinViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Lets the fragment serve as the SavedStateRegistryOwner, tying saved view-model state to this
     * fragment.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: PinFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Null when the fragment was created without arguments.
         */
        @Provides
        fun provideArgs(fragment: PinFragment): Bundle? = fragment.arguments
    }
}
