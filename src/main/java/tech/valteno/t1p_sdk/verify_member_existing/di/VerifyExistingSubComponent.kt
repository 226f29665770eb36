/*
 * Per-fragment Dagger subcomponent for VerifyExistingFragment: the factory takes the fragment as a
 * bound instance, and inject fills its @Inject fields afterwards.
 */
package tech.valteno.t1p_sdk.verify_member_existing.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingFragment

@Subcomponent(modules = [VerifyExistingViewModelModule::class])
interface VerifyExistingSubComponent {
    fun inject(fragment: VerifyExistingFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: VerifyExistingFragment): VerifyExistingSubComponent
    }
}
