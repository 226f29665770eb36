/*
 * Hands back the same fragment it was built with on every call.
 */
package tech.valteno.tops.productlist.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
