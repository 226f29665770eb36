/*
 * Registers StoreListViewModel in Dagger's multibound ViewModel map under its class key, so it can
 * be looked up and injected.
 */
package tech.valteno.tops.delivery_method.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class StoreListViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreListViewModel::class)
    abstract fun storeListViewModel(storeListViewModel: StoreListViewModel): ViewModel
}
