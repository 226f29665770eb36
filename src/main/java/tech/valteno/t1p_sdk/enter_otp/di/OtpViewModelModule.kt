/*
 * Each binding is derived from the OtpFragment given to OtpSubComponent.Factory.create, which ties
 * the saved-state owner and the arguments to that one fragment.
 */
package tech.valteno.t1p_sdk.enter_otp.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.enter_otp.OtpFragment
import tech.valteno.t1p_sdk.enter_otp.OtpViewModel
import tech.valteno.t1p_sdk.enter_otp.OtpViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The OtpViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class OtpViewModelModule {

    /**
     * SavedStateViewModelFactory looks up OtpViewModel by this key; without this entry the lookup
     * throws IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OtpViewModel::class)
    abstract fun bindViewModelFactory(factory: OtpViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: OtpFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Null when OtpFragment has no arguments; otherwise the bundle seeds the view model's
         * SavedStateHandle.
         */
        @Provides
        fun provideArgs(fragment: OtpFragment): Bundle? = fragment.arguments
    }
}
