/*
 * Dagger module that has dagger.android generate an injector subcomponent for
 * InstantSearchPageFragment, built from the two listed modules.
 */
package tech.valteno.tops.instantsearch

import dagger.Module
import dagger.android.ContributesAndroidInjector
import tech.valteno.tops.di.scope.PerChildFragment
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageFragment
import tech.valteno.tops.instantsearch.fragment.InstantSearchPageModule
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule

@Module
abstract class InstantSearchFragmentProvider {
    /**
     * Bindings carrying this scope annotation live as long as each generated subcomponent.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = [InstantSearchPageModule::class, ProductListPageViewModelModule::class])
    abstract fun bindInstantSearchPageFragment(): InstantSearchPageFragment
}
