/*
 * Dagger module that puts the reorder-item dialog's ViewModel factory into the map keyed by
 * ViewModel class, with the dialog fragment supplying its arguments and saved-state owner.
 */
package tech.valteno.tops.order_detail.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class ReorderItemUpdateDialogViewModelModule {
    companion object {
        /**
         * Nullable because a fragment has no arguments unless a bundle was set.
         */
        @Provides
        fun provideArgs(fragment: ReorderItemUpdateDialogFragment): Bundle? = fragment.arguments
    }

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ReorderItemUpdateDialogFragment): SavedStateRegistryOwner

    @Binds
    @IntoMap
    @ViewModelKey(ReorderItemUpdateDialogViewModel::class)
    abstract fun reorderItemUpdateDialogViewModelFactory(factory: ReorderItemUpdateDialogViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
