/*
 * Registers VerifyExistingOtpViewModel_AssistedFactory in the multibound ViewModel factory map
 * under VerifyExistingOtpViewModel::class, and makes the OTP fragment present in the graph serve
 * as the SavedStateRegistryOwner and as the provider of its arguments Bundle.
 */
package tech.valteno.t1p_sdk.verify_member_otp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpViewModel
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyExistingOtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyExistingOtpViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VerifyExistingOtpViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyExistingOtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyExistingOtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * fragment.arguments is read afresh on every request because the method has no scope; it
         * yields null when no arguments were set.
         */
        @Provides
        fun provideArgs(fragment: VerifyExistingOtpFragment): Bundle? = fragment.arguments
    }
}
