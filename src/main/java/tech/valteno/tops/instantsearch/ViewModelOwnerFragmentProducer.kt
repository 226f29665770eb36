/*
 * Owner producer that always returns the fragment it was built with.
 */
package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment

private class ViewModelOwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
