/*
 * Dagger subcomponent that injects a CreatePinFragment using bindings from
 * CreatePinViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment

@Subcomponent(modules = [CreatePinViewModelModule::class])
interface CreatePinSubComponent {
    fun inject(createPinFragment: CreatePinFragment)
    @Subcomponent.Factory
    interface Factory {
        // Binds the fragment with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance createPinFragment: CreatePinFragment): CreatePinSubComponent
    }
}
