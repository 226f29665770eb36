package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment

/**
 * A producer that returns the fragment to use
 * as ViewModelStoreOwner.
 *
 * This is used by the property delegate provided
 * by the viewModels() fragment extension.
 *
 * @see ViewModelStoreOwner
 * @see viewModels
 */
class InstantSearchFragmentViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the captured fragment, so every call yields the same owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
