/*
 * Binds ProductListViewModel into Dagger's multibound ViewModel map, keyed by its class, so the
 * map can hand out instances on request.
 */
package tech.valteno.tops.productlist

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class ProductListViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(ProductListViewModel::class)
  abstract fun productListChildFactory(productListViewModel: ProductListViewModel): ViewModel
}
