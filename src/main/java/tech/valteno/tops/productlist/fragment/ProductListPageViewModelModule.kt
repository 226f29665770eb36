/*
 * Dagger bindings that let the product list page view model be created through an assisted factory
 * looked up by its class. The fragment also serves as the SavedStateRegistryOwner, and its
 * arguments Bundle is provided as a nullable dependency.
 */
package tech.valteno.tops.productlist.fragment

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
abstract class ProductListPageViewModelModule {

    /**
     * Puts ProductListPageViewModel.Factory into the multibound map under the view model's class
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductListPageViewModel::class)
    abstract fun productListPageViewModelFactory(factory: ProductListPageViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ProductListPageFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: ProductListPageFragment): Bundle? {
            // Null when the fragment was created without arguments.
            return fragment.arguments
        }
    }
}
