/*
 * Adds the assisted factory for VerifyExistingViewModel to the ViewModel factory map and lets the
 * fragment stand in as the SavedStateRegistryOwner and as the supplier of the nullable arguments
 * Bundle inside VerifyExistingSubComponent.
 */
package tech.valteno.t1p_sdk.verify_member_existing.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingFragment
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingViewModel
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The VerifyExistingViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class VerifyExistingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VerifyExistingViewModel::class)
    abstract fun bindViewModelFactory(factory: VerifyExistingViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: VerifyExistingFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: VerifyExistingFragment): Bundle? = fragment.arguments
    }
}
