/*
 * Registers HomeViewModel in Dagger's multibound map of ViewModel instances under its class key,
 * so code injecting that map can look it up.
 */
package tech.valteno.tops.v2.home

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class HomeViewModelModule {

    /**
     * Bind HomeViewModel
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewmodelChildFactory(homeViewModel: HomeViewModel): ViewModel
}
