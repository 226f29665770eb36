/*
 * Shows one debug row, with the label resolved from a string resource and the value set as plain
 * text.
 */
package tech.valteno.tops.debug_info.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemDebugInfoItemBinding

@EpoxyModelClass(layout = R.layout.list_item_debug_info_item)
abstract class DebugInfoItemModel : EpoxyViewBindingModelWithHolder<ListItemDebugInfoItemBinding>() {

    /**
     * A string resource id, resolved with getString at bind time.
     */
    @EpoxyAttribute
    var label: Int = -1

    @EpoxyAttribute
    @JvmField
    var value: String = ""

    override fun ListItemDebugInfoItemBinding.bind(context: Context) {
        textViewLabel.setText(context.getString(label))
        textViewValue.setText(value)
    }
}
