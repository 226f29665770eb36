/*
 * Supplies the password screen's DI bindings: its assisted ViewModel factory goes into the factory
 * map keyed by VerifyExistingPasswordViewModel::class, and VerifyExistingPasswordFragment is
 * reused as the SavedStateRegistryOwner and as the source of the arguments Bundle.
 */
package tech.valteno.t1p_sdk.verify_member_password.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordViewModel
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyExistingPasswordViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyExistingPasswordViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VerifyExistingPasswordViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyExistingPasswordViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyExistingPasswordFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: VerifyExistingPasswordFragment): Bundle? = fragment.arguments
    }
}
