/*
 * Dagger module for the redemption code screen. Its assisted factory goes into the ViewModel map,
 * and RedemptionOtpFragment supplies saved state and arguments.
 */
package tech.valteno.t1p_sdk.redemption_otp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpFragment
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpViewModel
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The RedemptionOtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class RedemptionOtpViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RedemptionOtpViewModel::class)
    abstract fun bindViewModelFactory(factory: RedemptionOtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * The fragment is the registry owner injected wherever this graph needs saved state.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: RedemptionOtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when the fragment carries no arguments.
         */
        @Provides
        fun provideArgs(fragment: RedemptionOtpFragment): Bundle? = fragment.arguments
    }
}
