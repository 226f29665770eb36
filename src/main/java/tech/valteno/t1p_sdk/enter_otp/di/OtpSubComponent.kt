/*
 * Per-screen graph for OtpFragment: create binds the fragment, and inject fills its @Inject fields
 * using OtpViewModelModule and the parent's bindings.
 */
package tech.valteno.t1p_sdk.enter_otp.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.enter_otp.OtpFragment

@Subcomponent(modules = [OtpViewModelModule::class])
interface OtpSubComponent {
    fun inject(fragment: OtpFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: OtpFragment): OtpSubComponent
    }
}
