/*
 * Epoxy model that inflates the dash-line layout as a static separator; its bind changes nothing,
 * so the row shows only what the layout defines.
 */
package tech.valteno.tops.base.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemDashLineBinding

@EpoxyModelClass(layout = R.layout.list_new_item_dash_line)
abstract class DashLineModel : EpoxyViewBindingModelWithHolder<ListNewItemDashLineBinding>() {
    override fun ListNewItemDashLineBinding.bind(context: Context) = Unit
}
