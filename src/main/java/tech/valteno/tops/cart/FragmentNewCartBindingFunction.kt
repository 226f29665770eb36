/*
 * Turns an already inflated root view into a FragmentNewCartBinding through the generated bind
 * method.
 */
package tech.valteno.tops.cart

import android.view.View
import tech.valteno.tops.databinding.FragmentNewCartBinding

object FragmentNewCartBindingFunction : (View) -> FragmentNewCartBinding {
    override fun invoke(view: View): FragmentNewCartBinding = FragmentNewCartBinding.bind(view)
}
