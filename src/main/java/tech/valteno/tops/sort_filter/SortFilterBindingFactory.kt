/*
 * Binds an already inflated sheet view to its generated binding, for use wherever a
 * View-to-binding function is expected.
 */
package tech.valteno.tops.sort_filter

import android.view.View
import tech.valteno.tops.databinding.DialogFragmentSortFilterBinding

internal object SortFilterBindingFactory : Function1<View, DialogFragmentSortFilterBinding> {
    override fun invoke(view: View): DialogFragmentSortFilterBinding {
        return DialogFragmentSortFilterBinding.bind(view)
    }
}
