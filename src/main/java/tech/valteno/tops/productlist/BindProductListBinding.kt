/*
 * Binds an existing root view to the product list view binding, for use where a view-to-binding
 * function is expected.
 */
package tech.valteno.tops.productlist

import android.view.View
import tech.valteno.tops.databinding.FragmentNewProductListBinding

internal object BindProductListBinding : (View) -> FragmentNewProductListBinding {
    override fun invoke(view: View): FragmentNewProductListBinding = FragmentNewProductListBinding.bind(view)
}
