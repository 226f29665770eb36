/*
 * Dagger module that binds HomeViewModel into the multibound map of ViewModel instances, keyed by
 * its class through ViewModelKey.
 */
package tech.valteno.tops.home

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
public abstract class HomeViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(HomeViewModel::class)
  public abstract fun homeViewmodelChildFactory(viewModel: HomeViewModel): ViewModel
}
