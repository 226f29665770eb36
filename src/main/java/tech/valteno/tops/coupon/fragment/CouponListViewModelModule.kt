/*
 * Binds CouponListFragment as the SavedStateRegistryOwner and puts CouponListViewModel.Factory
 * into the ViewModelAssistedFactory map under the CouponListViewModel key. It also supplies the
 * fragment's arguments to the graph as a nullable Bundle.
 */
package tech.valteno.tops.coupon.fragment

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
abstract class CouponListViewModelModule {

    @Binds
    abstract fun savedStateRegistryOwner(fragment: CouponListFragment): SavedStateRegistryOwner

    @Binds
    @IntoMap
    @ViewModelKey(CouponListViewModel::class)
    abstract fun couponListViewModelFactory(factory: CouponListViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {
        @Provides
        fun provideArgs(fragment: CouponListFragment): Bundle? = fragment.arguments
    }
}
