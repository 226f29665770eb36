/*
 * Header row for product search that shows either a string resource or a plain title, with the
 * resource taking precedence whenever it is set.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductSearchHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_product_search_header)
abstract class ProductSearchHeaderModel : EpoxyViewBindingModelWithHolder<ListItemProductSearchHeaderBinding>() {

    // -1 means no string resource is set and the plain title is shown
    @EpoxyAttribute
    @StringRes
    @JvmField
    var titleResource: Int = -1

    /**
     * Ignored whenever titleResource is anything other than -1, and empty by default.
     */
    @EpoxyAttribute
    @JvmField
    var title: String = ""

    override fun ListItemProductSearchHeaderBinding.bind(context: Context) {
        // Example: titleResource -1 with title Shirts shows Shirts. Any other value is passed to
        // setText as a resource id, even when title is not empty.
        when (titleResource) {
            -1 -> tvSearchTitle.text = title
            else -> tvSearchTitle.setText(titleResource)
        }
    }

}
