/*
 * Dagger wiring for the reset screen. It puts the assisted factory into a map keyed by
 * ResetPasswordViewModel's class and lets the fragment serve wherever a SavedStateRegistryOwner is
 * needed. It also provides the fragment's arguments Bundle, which is null when the fragment was
 * created without arguments.
 */
package tech.valteno.tops.authentication.reset_password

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
abstract class ResetPasswordViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun resetPasswordViewModelFactory(factory: ResetPasswordViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: ResetPasswordFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: ResetPasswordFragment): Bundle? = fragment.arguments
    }
}
