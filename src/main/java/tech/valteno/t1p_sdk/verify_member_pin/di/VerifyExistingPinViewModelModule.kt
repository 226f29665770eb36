/*
 * Binds the PIN screen's assisted ViewModel factory under VerifyExistingPinViewModel::class, and
 * reuses VerifyExistingPinFragment, the instance handed to the subcomponent factory in onAttach,
 * as the SavedStateRegistryOwner and as the source of the arguments Bundle.
 */
package tech.valteno.t1p_sdk.verify_member_pin.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinFragment
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinViewModel
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyExistingPinViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyExistingPinViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VerifyExistingPinViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyExistingPinViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyExistingPinFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Provides fragment.arguments afresh on every request and gives null when the fragment was
         * created without arguments; VerifyExistingPinViewModel reads its arguments from the
         * SavedStateHandle instead.
         */
        @Provides
        fun provideArgs(fragment: VerifyExistingPinFragment): Bundle? = fragment.arguments
    }
}
