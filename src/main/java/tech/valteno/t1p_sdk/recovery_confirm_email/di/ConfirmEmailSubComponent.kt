/*
 * Dagger subcomponent that injects a ConfirmEmailFragment using bindings from
 * ConfirmEmailViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment

@Subcomponent(modules = [ConfirmEmailViewModelModule::class])
interface ConfirmEmailSubComponent {
    fun inject(fragment: ConfirmEmailFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: ConfirmEmailFragment): ConfirmEmailSubComponent
    }
}
