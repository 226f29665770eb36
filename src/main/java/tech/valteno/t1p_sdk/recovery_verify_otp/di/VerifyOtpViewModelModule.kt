/*
 * Dagger module for the code-verification screen. It places the assisted factory in the ViewModel
 * map and binds VerifyOtpFragment for saved state.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpViewModel
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyOtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyOtpViewModelModule {

    /**
     * Lookups by VerifyOtpViewModel::class reach VerifyOtpViewModel_AssistedFactory through this
     * map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyOtpViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyOtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * The fragment is bound as the SavedStateRegistryOwner for this graph.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyOtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * The fragment's arguments pass through as they are, or null if none were set.
         */
        @Provides
        fun provideArgs(fragment: VerifyOtpFragment): Bundle? = fragment.arguments
    }
}
