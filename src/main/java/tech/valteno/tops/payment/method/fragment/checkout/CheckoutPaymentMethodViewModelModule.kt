/*
 * Puts CheckoutPaymentMethodViewModel into Dagger's map of ViewModels, keyed by its class. It also
 * lets this graph inject the fragment as its SavedStateRegistryOwner, along with the fragment's
 * argument Bundle.
 */
package tech.valteno.tops.payment.method.fragment.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
internal abstract class CheckoutPaymentMethodViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutPaymentMethodViewModel::class)
    abstract fun paymentMethodViewModelFactory(
        checkoutPaymentMethodViewModel: CheckoutPaymentMethodViewModel
    ): ViewModel

    @Binds
    abstract fun savedStateRegistryOwner(fragment: CheckoutPaymentMethodFragment): SavedStateRegistryOwner

    companion object {
        /**
         * The Bundle is nullable because a fragment created without arguments yields null here.
         */
        @Provides
        fun provideArgs(fragment: CheckoutPaymentMethodFragment): Bundle? = fragment.arguments
    }
}
