/*
 * A per-fragment Dagger graph: create binds the PasswordFragment, PasswordViewModelModule derives
 * the owner and arguments from it, and inject fills the fragment's fields.
 */
package tech.valteno.t1p_sdk.enter_password.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.enter_password.PasswordFragment

@Subcomponent(modules = [PasswordViewModelModule::class])
interface PasswordSubComponent {
    fun inject(fragment: PasswordFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: PasswordFragment): PasswordSubComponent
    }
}
