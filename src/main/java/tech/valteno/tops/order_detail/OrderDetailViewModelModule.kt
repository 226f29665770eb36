/*
 * Wires the order detail ViewModel into Dagger. It exposes the fragment as the saved-state owner,
 * registers the ViewModel factory in a map keyed by class, and provides the fragment's arguments.
 */
package tech.valteno.tops.order_detail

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
abstract class OrderDetailViewModelModule {

    @Binds
    abstract fun savedStateRegistryOwner(fragment: OrderDetailFragment): SavedStateRegistryOwner

    /**
     * IntoMap together with ViewModelKey stores this factory in the multibound map under
     * OrderDetailViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel::class)
    abstract fun orderDetailViewModelFactory(factory: OrderDetailViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {
        // The companion object holds the @Provides method because this module is abstract. The
        // provided Bundle is null when the fragment was created without arguments.
        @Provides
        fun provideArgs(fragment: OrderDetailFragment):Bundle?{
            return fragment.arguments
        }
    }
}
