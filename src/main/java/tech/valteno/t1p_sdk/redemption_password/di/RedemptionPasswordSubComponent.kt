/*
 * Dagger subcomponent that injects a RedemptionPasswordFragment using bindings from
 * RedemptionPasswordViewModelModule; create it through Factory before calling inject.
 */
package tech.valteno.t1p_sdk.redemption_password.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment

@Subcomponent(modules = [RedemptionPasswordViewModelModule::class])
interface RedemptionPasswordSubComponent {
    fun inject(redemptionPasswordFragment: RedemptionPasswordFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance redemptionPasswordFragment: RedemptionPasswordFragment): RedemptionPasswordSubComponent
    }
}
