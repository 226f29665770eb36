/*
 * Shows a single line of text taken from a string resource id.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemMessageBinding

@EpoxyModelClass
abstract class MessageModel : EpoxyViewBindingModelWithHolder<ListItemMessageBinding>() {

    var message: Int? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_message

    override fun ListItemMessageBinding.bind(context: Context) {
        // With no resource id set, the view shows R.string.empty, so a recycled view drops any
        // earlier text.
        textView.setText(message ?: R.string.empty)
    }

}
