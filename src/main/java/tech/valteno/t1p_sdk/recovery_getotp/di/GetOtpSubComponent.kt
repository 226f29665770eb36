/*
 * Dagger subcomponent that injects a GetOtpFragment using bindings from GetOtpViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_getotp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpFragment

@Subcomponent(modules = [GetOtpViewModelModule::class])
interface GetOtpSubComponent {
    fun inject(fragment: GetOtpFragment)
    @Subcomponent.Factory
    interface Factory {
        // Binds the fragment with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: GetOtpFragment): GetOtpSubComponent
    }
}
