/*
 * Displays the placeholder layout named in the annotation exactly as it is, with nothing bound
 * from data.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemMyAccountLayoutPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_my_account_layout_placeholder)
abstract class MyAccountLayoutPlaceholderModel : EpoxyViewBindingModelWithHolder<ListNewItemMyAccountLayoutPlaceholderBinding>() {

    /**
     * Nothing is set here, so the view shows whatever the layout itself defines.
     */
    override fun ListNewItemMyAccountLayoutPlaceholderBinding.bind(context: Context) {
    }
}
