/*
 * Declares a Dagger subcomponent for the OTP fragment. Factory.create binds the given fragment
 * into the graph so bindings in VerifyExistingOtpViewModelModule can use it. inject then fills
 * that fragment's injected members, so create must be called first.
 */
package tech.valteno.t1p_sdk.verify_member_otp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment

@Subcomponent(modules = [VerifyExistingOtpViewModelModule::class])
interface VerifyExistingOtpSubComponent {
    @Subcomponent.Factory interface Factory {
        fun create(@BindsInstance verifyExistingOtpFragment: VerifyExistingOtpFragment): VerifyExistingOtpSubComponent
    }

    fun inject(verifyExistingOtpFragment: VerifyExistingOtpFragment)
}
