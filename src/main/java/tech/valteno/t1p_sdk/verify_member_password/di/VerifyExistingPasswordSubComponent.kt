/*
 * Declares a Dagger subcomponent for the password fragment. Factory.create binds the given
 * fragment instance into the graph, where VerifyExistingPasswordViewModelModule bindings can
 * depend on it. Calling inject afterwards populates that fragment's injected members.
 */
package tech.valteno.t1p_sdk.verify_member_password.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment

@Subcomponent(modules = [VerifyExistingPasswordViewModelModule::class])
interface VerifyExistingPasswordSubComponent {
    @Subcomponent.Factory interface Factory {
        fun create(@BindsInstance verifyExistingPasswordFragment: VerifyExistingPasswordFragment): VerifyExistingPasswordSubComponent
    }

    fun inject(verifyExistingPasswordFragment: VerifyExistingPasswordFragment)
}
