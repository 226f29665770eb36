package tech.valteno.tops.productlist.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductGridPlaceholderBinding

/**
 * A product card's placeholder shown while the list loads; the layout is the whole content.
 */
@EpoxyModelClass
abstract class ProductGridPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemProductGridPlaceholderBinding>() {

    override fun ListItemProductGridPlaceholderBinding.bind(context: Context) {
    }
}
