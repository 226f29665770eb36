/*
 * Binds an already inflated view to the product detail binding; bind throws if expected child
 * views are missing.
 */
package tech.valteno.tops.detail

import android.view.View
import tech.valteno.tops.databinding.FragmentNewProductDetailBinding

object ProductDetailBinder : (View) -> FragmentNewProductDetailBinding {

    override fun invoke(view: View): FragmentNewProductDetailBinding {
        return FragmentNewProductDetailBinding.bind(view)
    }

}
