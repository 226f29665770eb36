/*
 * Each @IntoMap binding adds its view model class, with a provider for it, to the map that
 * ViewModelFactory reads. The five view models here are built by plain constructor injection.
 */
package tech.valteno.t1p_sdk.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.t1p_sdk.T1PViewModel
import tech.valteno.t1p_sdk.di.factory.ViewModelFactory
import tech.valteno.t1p_sdk.di.factory.ViewModelKey
import tech.valteno.t1p_sdk.recovery.RecoveryViewModel
import tech.valteno.t1p_sdk.sign_in.SignInViewModel
import tech.valteno.t1p_sdk.sign_up.SignUpViewModel
import tech.valteno.t1p_sdk.verify_member.VerifyMemberViewModel

/**
 * The view models that take no saved state, made by one shared factory.
 */
@Module
abstract class T1PViewModelFactoryModule {

    /**
     * Screens asking for ViewModelProvider.Factory get the singleton ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key must match the class the screen passes to ViewModelProvider.get, and a key bound
     * twice fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(T1PViewModel::class)
    abstract fun bindT1PViewModel(viewModel: T1PViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    abstract fun bindSignInViewModel(viewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoveryViewModel::class)
    abstract fun bindRecoveryViewModel(viewModel: RecoveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyMemberViewModel::class)
    abstract fun bindVerifyMemberViewModel(viewModel: VerifyMemberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel
}
