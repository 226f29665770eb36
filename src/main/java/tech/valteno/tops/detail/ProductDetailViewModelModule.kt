/*
 * Registers ProductDetailViewModel.Factory in the multibound map keyed by ViewModel class, so a
 * shared factory can look it up and build the view model with saved state. The same fragment also
 * serves as the SavedStateRegistryOwner and, through the companion, supplies its arguments Bundle,
 * which is null when none were set.
 */
package tech.valteno.tops.detail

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
abstract class ProductDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    abstract fun productDetailViewModelFactory(factory: ProductDetailViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ProductDetailFragment): SavedStateRegistryOwner


    companion object {

        @Provides
        fun provideArgs(fragment: ProductDetailFragment): Bundle? {
            return fragment.arguments
        }

    }

}
