/*
 * A fragment on the fragment_home layout that declares seven injected dependencies and adds
 * nothing beyond reporting its screen name. Every field is lateinit, so reading one before
 * injection has filled it throws an UninitializedPropertyAccessException.
 */
package tech.valteno.tops.base

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.store.WishListStoreProvider
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory

class BaseTestHolderFragment : BaseFragment(R.layout.fragment_home) {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var mViewModelChildFactory: ViewModelChildFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var userProvider: UserProfileProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    @Inject
    lateinit var wishListStoreProvider: WishListStoreProvider

    /**
     * Returns the simple class name held in the companion TAG, so the name follows the class if it
     * is renamed.
     */
    override val screenName: String
        get() = TAG

    companion object {
        private val TAG = BaseTestHolderFragment::class.java.simpleName
    }

}
