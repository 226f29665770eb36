/*
 * Epoxy model for a menu section header that shows the name and t1c strings and decides whether
 * the t1c group is visible.
 */
package tech.valteno.tops.menu.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemMenuHeaderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_menu_header)
abstract class MenuHeaderModel : EpoxyViewBindingModelWithHolder<ListNewItemMenuHeaderBinding>() {

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var t1c: String

    @EpoxyAttribute
    @JvmField
    var flagT1: Boolean = false

    override fun ListNewItemMenuHeaderBinding.bind(context: Context) {
        textViewHeader.text = name
        textViewT1C.text = t1c
        // The group appears only when t1c is non-empty and flagT1 is false; for example, t1c "120"
        // with flagT1 true hides it.
        groupT1C.isVisible = t1c.isNotEmpty() && !flagT1
    }
}
