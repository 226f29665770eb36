/*
 * Returns the same fragment instance on every call, as a producer function.
 */
package tech.valteno.tops.productlist

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
