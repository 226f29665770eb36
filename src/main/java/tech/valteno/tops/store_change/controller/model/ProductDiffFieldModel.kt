/*
 * Shows one comparison row in the product-diff carousel: a heading, the value before the store
 * change and the value after it.
 */
package tech.valteno.tops.store_change.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemProductDiffFieldBinding

@EpoxyModelClass(layout = R.layout.list_new_item_product_diff_field)
abstract class ProductDiffFieldModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductDiffFieldBinding>() {

    @EpoxyAttribute
    lateinit var destination: String
    /**
     * Used when the builder sets no titleRes, so a row without one still binds.
     */
    var titleRes: Int = R.string.empty

    @EpoxyAttribute
    lateinit var origin: String

    /**
     * origin and destination are lateinit, so both must be set before binding or this throws.
     */
    override fun ListNewItemProductDiffFieldBinding.bind(context: Context) {
        textViewTitle.setText(titleRes)
        textViewOrigin.setText(origin)
        textViewDestination.setText(destination)
    }
}
