/*
 * Dagger subcomponent for SignUpVerifyOtpFragment: its factory binds the fragment instance for
 * SignUpVerifyOtpViewModelModule to use, and inject fills the fragment's injected members.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpFragment

@Subcomponent(modules = [SignUpVerifyOtpViewModelModule::class])
interface SignUpVerifyOtpSubComponent {
    fun inject(fragment: SignUpVerifyOtpFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: SignUpVerifyOtpFragment): SignUpVerifyOtpSubComponent
    }
}
