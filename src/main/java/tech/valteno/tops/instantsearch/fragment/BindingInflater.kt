/*
 * Binds an already inflated page view to FragmentInstantSearchPageBinding through one shared,
 * stateless function object.
 */
package tech.valteno.tops.instantsearch.fragment

import android.view.View
import tech.valteno.tops.databinding.FragmentInstantSearchPageBinding

internal object BindingInflater : (View) -> FragmentInstantSearchPageBinding {
    override fun invoke(view: View): FragmentInstantSearchPageBinding {
        return FragmentInstantSearchPageBinding.bind(view)
    }
}
