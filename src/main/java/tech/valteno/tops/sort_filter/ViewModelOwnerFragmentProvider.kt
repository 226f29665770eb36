package tech.valteno.tops.sort_filter

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself as the view model store owner
 */
internal class ViewModelOwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Scopes view models to this fragment, not to its activity or parent.
     */
    override fun invoke() = fragment
}
