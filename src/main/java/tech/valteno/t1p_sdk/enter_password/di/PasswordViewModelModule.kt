/*
 * Every binding here comes from the single PasswordFragment instance bound in
 * PasswordSubComponent, so each injected fragment gets its own owner and arguments.
 */
package tech.valteno.t1p_sdk.enter_password.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.enter_password.PasswordFragment
import tech.valteno.t1p_sdk.enter_password.PasswordViewModel
import tech.valteno.t1p_sdk.enter_password.PasswordViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The PasswordViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class PasswordViewModelModule {

    /**
     * Keyed by PasswordViewModel's class in a multibound map, so the map's consumer finds this
     * factory by class; a second binding with the same key would fail Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel::class)
    abstract fun bindViewModelFactory(factory: PasswordViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: PasswordFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Nullable because a fragment that was never given arguments returns null here.
         */
        @Provides
        fun provideArgs(fragment: PasswordFragment): Bundle? = fragment.arguments
    }
}
