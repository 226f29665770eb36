/*
 * Registers SignUpVerifyOtpViewModel's assisted factory in the multibound ViewModel factory map,
 * keyed by the ViewModel class. The injected SignUpVerifyOtpFragment also serves as the
 * SavedStateRegistryOwner and as the source of the arguments Bundle.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpFragment
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpViewModel
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The SignUpVerifyOtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class SignUpVerifyOtpViewModelModule {

    /**
     * Adds one map entry, so a lookup by SignUpVerifyOtpViewModel::class yields this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignUpVerifyOtpViewModel::class)
    abstract fun bindViewModelFactory(factory: SignUpVerifyOtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Binds the same fragment instance the subcomponent was created with.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: SignUpVerifyOtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when the fragment was created without arguments.
         */
        @Provides
        fun provideArgs(fragment: SignUpVerifyOtpFragment): Bundle? = fragment.arguments
    }
}
