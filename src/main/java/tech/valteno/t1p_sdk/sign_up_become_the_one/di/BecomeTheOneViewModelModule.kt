/*
 * Registers BecomeTheOneViewModel's assisted factory in the multibound map of ViewModel factories,
 * keyed by the ViewModel class. It also exposes the injected BecomeTheOneFragment as the
 * SavedStateRegistryOwner and as the source of the arguments Bundle, so saved state is tied to
 * that fragment.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneViewModel
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The BecomeTheOneViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class BecomeTheOneViewModelModule {

    /**
     * Adds one map entry, so a lookup by BecomeTheOneViewModel::class returns this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BecomeTheOneViewModel::class)
    abstract fun bindViewModelFactory(factory: BecomeTheOneViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Reuses the fragment instance the subcomponent was created with, with no new object.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: BecomeTheOneFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Returns null when the fragment was created without arguments, which is why the type is
         * Bundle?.
         */
        @Provides
        fun provideArgs(fragment: BecomeTheOneFragment): Bundle? = fragment.arguments
    }
}
