package tech.valteno.tops.instantsearch.fragment

import android.view.View
import tech.valteno.tops.databinding.FragmentInstantSearchPageBinding

/**
 * Binds an already inflated view; it does not inflate the layout itself.
 */
internal object BindingInflater : (View) -> FragmentInstantSearchPageBinding {
    override fun invoke(p1: View): FragmentInstantSearchPageBinding {
        return FragmentInstantSearchPageBinding.bind(p1)
    }
}
