/*
 * Dagger subcomponent that injects a RedemptionOtpFragment using bindings from
 * RedemptionOtpViewModelModule.
 */
package tech.valteno.t1p_sdk.redemption_otp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpFragment

@Subcomponent(modules = [RedemptionOtpViewModelModule::class])
interface RedemptionOtpSubComponent {
    fun inject(redemptionOtpFragment: RedemptionOtpFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance redemptionOtpFragment: RedemptionOtpFragment): RedemptionOtpSubComponent
    }
}
