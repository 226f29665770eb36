/*
 * Dagger module for the redemption PIN screen. It provides the keyed assisted factory, plus
 * RedemptionPinFragment as saved-state owner and source of arguments.
 */
package tech.valteno.t1p_sdk.redemption_pin.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinViewModel
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The RedemptionPinViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class RedemptionPinViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RedemptionPinViewModel::class)
    abstract fun bindViewModelFactory(factory: RedemptionPinViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Binds the fragment as the SavedStateRegistryOwner seen by this graph.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: RedemptionPinFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns the arguments unchanged, or null if none were set.
         */
        @Provides
        fun provideArgs(fragment: RedemptionPinFragment): Bundle? = fragment.arguments
    }
}
