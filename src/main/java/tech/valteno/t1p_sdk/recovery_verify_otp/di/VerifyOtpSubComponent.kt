/*
 * Dagger subcomponent that injects a VerifyOtpFragment using bindings from
 * VerifyOtpViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment

@Subcomponent(modules = [VerifyOtpViewModelModule::class])
interface VerifyOtpSubComponent {
    fun inject(fragment: VerifyOtpFragment)
    @Subcomponent.Factory
    interface Factory {
        // Binds the fragment with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: VerifyOtpFragment): VerifyOtpSubComponent
    }
}
