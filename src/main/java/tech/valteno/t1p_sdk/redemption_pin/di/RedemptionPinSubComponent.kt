/*
 * Dagger subcomponent that injects a RedemptionPinFragment using bindings from
 * RedemptionPinViewModelModule.
 */
package tech.valteno.t1p_sdk.redemption_pin.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment

@Subcomponent(modules = [RedemptionPinViewModelModule::class])
interface RedemptionPinSubComponent {
    fun inject(redemptionPinFragment: RedemptionPinFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance redemptionPinFragment: RedemptionPinFragment): RedemptionPinSubComponent
    }
}
