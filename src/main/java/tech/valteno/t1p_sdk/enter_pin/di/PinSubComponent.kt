/*
 * A per-fragment graph for PinFragment; unlike the password graph, create also takes a PinModule
 * instance, which every caller must supply.
 */
package tech.valteno.t1p_sdk.enter_pin.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.enter_pin.PinFragment

@Subcomponent(modules = [PinViewModelModule::class, PinModule::class])
interface PinSubComponent {
    fun inject(fragment: PinFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: PinFragment, pinModule: PinModule): PinSubComponent
    }
}
