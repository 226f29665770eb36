/*
 * Dagger module from which dagger.android generates a subcomponent that injects
 * ProductListPageFragment, scoped PerChildFragment, with the page module and its view-model module
 * installed.
 */
package tech.valteno.tops.productlist

import dagger.Module
import dagger.android.ContributesAndroidInjector
import tech.valteno.tops.di.scope.PerChildFragment
import tech.valteno.tops.productlist.fragment.ProductListPageFragment
import tech.valteno.tops.productlist.fragment.ProductListPageModule
import tech.valteno.tops.productlist.fragment.ProductListPageViewModelModule

@Module
abstract class ProductListChildFragmentProvider {

    @PerChildFragment
    @ContributesAndroidInjector(modules = [ProductListPageModule::class, ProductListPageViewModelModule::class])
    abstract fun bindProductListPageFragment(): ProductListPageFragment
}
