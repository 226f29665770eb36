/*
 * Dagger subcomponent for the convert-member-complete screen: create binds the given fragment as
 * an instance its module can use, and inject then fills that fragment's @Inject fields, so create
 * has to come first.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete.di

import dagger.BindsInstance
import dagger.Subcomponent
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment

@Subcomponent(modules = [VerifyMemberConvertMemberCompleteViewModelModule::class])
interface VerifyMemberConvertMemberCompleteSubComponent {
    fun inject(fragment: VerifyMemberConvertMemberCompleteFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: VerifyMemberConvertMemberCompleteFragment): VerifyMemberConvertMemberCompleteSubComponent
    }
}
