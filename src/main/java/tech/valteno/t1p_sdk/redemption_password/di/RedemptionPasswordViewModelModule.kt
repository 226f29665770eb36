/*
 * Dagger module for the redemption password screen. It registers the assisted factory and binds
 * RedemptionPasswordFragment for saved state and arguments.
 */
package tech.valteno.t1p_sdk.redemption_password.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordViewModel
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The RedemptionPasswordViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class RedemptionPasswordViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RedemptionPasswordViewModel::class)
    abstract fun bindViewModelFactory(factory: RedemptionPasswordViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Every injection of SavedStateRegistryOwner in this graph gets the fragment itself.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: RedemptionPasswordFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Passes the fragment's arguments through, or null if there are none.
         */
        @Provides
        fun provideArgs(fragment: RedemptionPasswordFragment): Bundle? = fragment.arguments
    }
}
