/*
 * Binds the change fragment as its own SavedStateRegistryOwner, exposes its arguments, and puts
 * ChangePaymentMethodViewModel into the ViewModel map under its class key.
 */
package tech.valteno.tops.payment.method.fragment.change

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class ChangePaymentMethodViewModelModule {

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ChangePaymentMethodFragment): SavedStateRegistryOwner

    companion object {

        @Provides
        fun provideArgs(fragment: ChangePaymentMethodFragment): Bundle? {
            return fragment.arguments
        }
    }

    @Binds
    @IntoMap
    @ViewModelKey(ChangePaymentMethodViewModel::class)
    abstract fun paymentMethodViewModelFactory(changePaymentMethodViewModel: ChangePaymentMethodViewModel): ViewModel

}
