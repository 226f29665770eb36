/*
 * Binds an already inflated view to the generated instant-search binding; bind throws when the
 * view lacks the expected child views.
 */
package tech.valteno.tops.instantsearch

import android.view.View
import tech.valteno.tops.databinding.FragmentInstantSearchBinding

private object InstantSearchBindingFunction : (View) -> FragmentInstantSearchBinding {
    override fun invoke(view: View): FragmentInstantSearchBinding = FragmentInstantSearchBinding.bind(view)
}
