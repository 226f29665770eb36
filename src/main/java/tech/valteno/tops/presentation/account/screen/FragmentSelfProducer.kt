/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment

@Suppress("unused")
class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
