/*
 * Turns an inflated profile preference layout view into its generated view binding by calling bind
 * on it.
 */
package tech.valteno.tops.presentation.account.screen

import android.view.View
import tech.valteno.tops.databinding.FragmentProfilePreferenceBinding

private object ProfilePreferenceBinder : (View) -> FragmentProfilePreferenceBinding {
    override fun invoke(view: View): FragmentProfilePreferenceBinding = FragmentProfilePreferenceBinding.bind(view)

}
