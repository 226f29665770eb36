/*
 * Binds AddressSearchViewModel into Dagger's multibound ViewModel map, keyed by its class, so a
 * map-based lookup can supply it.
 */
package tech.valteno.tops.address.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class AddressSearchViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(AddressSearchViewModel::class)
  abstract fun addressSearchViewModel(addressSearchViewModel: AddressSearchViewModel): ViewModel
}
