/*
 * Dagger subcomponent that injects a CombinationWrongFragment using bindings from
 * CombinationWrongViewModelModule.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment

@Subcomponent(modules = [CombinationWrongViewModelModule::class])
interface CombinationWrongSubComponent {
    fun inject(fragment: CombinationWrongFragment)
    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound with @BindsInstance, so that module can depend on it.
        fun create(@BindsInstance fragment: CombinationWrongFragment): CombinationWrongSubComponent
    }
}
