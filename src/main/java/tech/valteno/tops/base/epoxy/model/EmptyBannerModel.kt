/*
 * Shows the empty-banner layout as an Epoxy list item, with nothing bound, so the view is exactly
 * what the layout inflates.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemEmptyBannerBinding

@EpoxyModelClass(layout = R.layout.list_new_item_empty_banner)
abstract class EmptyBannerModel :
    EpoxyViewBindingModelWithHolder<ListNewItemEmptyBannerBinding>() {

    /**
     * The model has no attributes, so there is nothing to apply.
     */
    override fun ListNewItemEmptyBannerBinding.bind(context: Context) {
    }

}
