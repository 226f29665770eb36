/*
 * Turns an already inflated view into a ViewBottomSheetCartBinding through the generated bind
 * method of that binding.
 */
package tech.valteno.tops.cart

import android.view.View
import tech.valteno.tops.databinding.ViewBottomSheetCartBinding

object ViewBottomSheetCartBindingFunction : (View) -> ViewBottomSheetCartBinding {
    override fun invoke(view: View): ViewBottomSheetCartBinding = ViewBottomSheetCartBinding.bind(view)
}
