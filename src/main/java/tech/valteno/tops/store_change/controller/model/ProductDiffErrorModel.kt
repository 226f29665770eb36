/*
 * Shows one error line in the product-diff carousel.
 */
package tech.valteno.tops.store_change.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemProductDiffErrorBinding

@EpoxyModelClass(layout = R.layout.list_new_item_product_diff_error)
abstract class ProductDiffErrorModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductDiffErrorBinding>() {

    var title: String? = null
    var titleRes: Int = R.string.store_change_product_error

    override fun ListNewItemProductDiffErrorBinding.bind(context: Context) {
        // A non-empty title wins; a null or empty title falls back to titleRes, which defaults to
        // the store-change product error string.
        if (title.isNullOrEmpty()) {
            textView.setText(titleRes)
        } else {
            textView.setText(title)
        }
    }
}
