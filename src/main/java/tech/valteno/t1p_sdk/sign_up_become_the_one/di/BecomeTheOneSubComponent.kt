/*
 * Dagger subcomponent for BecomeTheOneFragment: the factory binds the fragment instance, so both
 * listed modules can take it as a dependency, and inject fills the fragment's injected members.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment

@Subcomponent(modules = [BecomeTheOneViewModelModule::class, BecomeTheOneModule::class])
interface BecomeTheOneSubComponent {
    fun inject(fragment: BecomeTheOneFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: BecomeTheOneFragment): BecomeTheOneSubComponent
    }
}
