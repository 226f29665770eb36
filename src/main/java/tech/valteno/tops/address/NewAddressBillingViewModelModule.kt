/*
 * Binds the fragment as the SavedStateRegistryOwner and registers NewAddressViewModel.Factory as
 * the assisted factory for NewAddressViewModel.
 */
package tech.valteno.tops.address

import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.di.qualifier.ViewModelKey

/**
 * Dagger ViewModel module for NewAddressBilling Fragment
 */
@Module
abstract class NewAddressBillingViewModelModule {

  @Binds
  abstract fun savedStateRegistryOwner(
    fragment: NewAddressBillingFragment
  ): SavedStateRegistryOwner

  /**
   * This adds one map entry; Dagger rejects a duplicate key within one component.
   */
  @Binds
  @IntoMap
  @ViewModelKey(NewAddressViewModel::class)
  abstract fun newAddressViewModelFactory(
    factory: NewAddressViewModel.Factory
  ): ViewModelAssistedFactory<out ViewModel>

  companion object {

    // The inferred type is a nullable Bundle.
    @Provides
    fun provideArgs(fragment: NewAddressBillingFragment) = fragment.arguments

  }

}
