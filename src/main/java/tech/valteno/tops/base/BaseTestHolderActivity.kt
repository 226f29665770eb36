/*
 * An activity that only holds three injected fields, two view-model factories and a user profile
 * provider, and adds no behavior of its own.
 */
package tech.valteno.tops.base

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory

class BaseTestHolderActivity : BaseActivity() {

    @Inject
    lateinit var mViewModelChildFactory: ViewModelChildFactory

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

}
