/*
 * Dagger subcomponent that injects an IdentityFragment using bindings from
 * IdentityViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_identity.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_identity.IdentityFragment

@Subcomponent(modules = [IdentityViewModelModule::class])
interface IdentitySubComponent {
    fun inject(fragment: IdentityFragment)
    @Subcomponent.Factory
    interface Factory {
        // Binds the fragment with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: IdentityFragment): IdentitySubComponent
    }
}
