/*
 * Dagger module for the get-code recovery screen. It puts the assisted factory into the ViewModel
 * map and binds GetOtpFragment as saved-state owner and argument source.
 */
package tech.valteno.t1p_sdk.recovery_getotp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpFragment
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpViewModel
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The GetOtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class GetOtpViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GetOtpViewModel::class)
    abstract fun bindViewModelFactory(factory: GetOtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: GetOtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Yields null when GetOtpFragment has no arguments.
         */
        @Provides
        fun provideArgs(fragment: GetOtpFragment): Bundle? = fragment.arguments
    }
}
