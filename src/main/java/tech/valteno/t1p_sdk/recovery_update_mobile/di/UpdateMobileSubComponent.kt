/*
 * Dagger subcomponent that injects an UpdateMobileFragment using bindings from
 * UpdateMobileViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment

@Subcomponent(modules = [UpdateMobileViewModelModule::class])
interface UpdateMobileSubComponent {
    fun inject(fragment: UpdateMobileFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: UpdateMobileFragment): UpdateMobileSubComponent
    }
}
