/*
 * Returns the same fragment on every call, serving as an owner producer.
 */
package tech.valteno.tops.detail

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
