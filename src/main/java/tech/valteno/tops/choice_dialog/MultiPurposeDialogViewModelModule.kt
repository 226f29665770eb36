/*
 * Registers the multi-purpose dialog's ViewModel with Dagger. The assisted factory goes into a
 * multibound map keyed by the ViewModel class, the dialog fragment is bound as the
 * SavedStateRegistryOwner, and the fragment's arguments are provided as a nullable Bundle.
 */
package tech.valteno.tops.choice_dialog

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
abstract class MultiPurposeDialogViewModelModule {

  /**
   * Adds the assisted factory to the map under the MultiPurposeDialogViewModel class key, typed as
   * a factory of some ViewModel subtype.
   */
  @Binds
  @IntoMap
  @ViewModelKey(MultiPurposeDialogViewModel::class)
  abstract fun multiPurposeDialogViewModelFactory(factory: MultiPurposeDialogViewModel.Factory):
      ViewModelAssistedFactory<out ViewModel>

  /**
   * Binds the fragment itself, so anything injected here that asks for a SavedStateRegistryOwner
   * gets this dialog's saved state.
   */
  @Binds
  abstract fun savedStateRegistryOwner(fragment: MultiPurposeDialogFragment): SavedStateRegistryOwner

  companion object {
    /**
     * Returns null when the fragment was created without arguments, which is why the type is
     * Bundle?.
     */
    @Provides
    fun provideArgs(fragment: MultiPurposeDialogFragment): Bundle? = fragment.arguments
  }
}
