/*
 * Declares a Dagger subcomponent for the PIN fragment. Factory.create binds the given fragment
 * into the graph so VerifyExistingPinViewModelModule bindings can use it. inject then fills that
 * fragment's injected members, so create must be called first.
 */
package tech.valteno.t1p_sdk.verify_member_pin.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinFragment

@Subcomponent(modules = [VerifyExistingPinViewModelModule::class])
interface VerifyExistingPinSubComponent {
    @Subcomponent.Factory interface Factory {
        fun create(@BindsInstance verifyExistingPinFragment: VerifyExistingPinFragment): VerifyExistingPinSubComponent
    }

    fun inject(verifyExistingPinFragment: VerifyExistingPinFragment)
}
