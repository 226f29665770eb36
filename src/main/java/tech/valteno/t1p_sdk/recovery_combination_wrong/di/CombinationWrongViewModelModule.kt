/*
 * Supplies what the recovery identity screen's view-model machinery needs, all derived from the
 * one CombinationWrongFragment instance bound when the fragment builds its subcomponent in
 * onAttach.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.di

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongViewModel
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongViewModel_AssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey

/**
 * The CombinationWrongViewModel factory and the saved state (owner and arguments) of the screen it belongs to.
 */
@Module
abstract class CombinationWrongViewModelModule {

    /**
     * Files this factory under CombinationWrongViewModel's class in the multibound factory map; a
     * duplicate key for that class would fail Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CombinationWrongViewModel::class)
    abstract fun bindViewModelFactory(factory: CombinationWrongViewModel_AssistedFactory): ViewModelAssistedFactory<@JvmWildcard ViewModel>

    /**
     * Lets the fragment serve as the SavedStateRegistryOwner, so saved view-model state is tied to
     * this fragment's registry.
     */
    @Binds
    abstract fun bindSavedStateRegistryOwner(fragment: CombinationWrongFragment): SavedStateRegistryOwner

    companion object {
        /**
         * Null when the fragment was created without arguments.
         */
        @Provides
        fun provideArgs(fragment: CombinationWrongFragment): Bundle? = fragment.arguments
    }
}
