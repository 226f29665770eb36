/*
 * Lays out the proposition row from a boolean resource. When it is true, the three icons are
 * shown; when it is false, all six text views are centred and the icons are removed.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemHomePropositionItemBinding

@EpoxyModelClass(layout = R.layout.list_item_home_proposition_item)
abstract class HomePropositionItemModel : EpoxyViewBindingModelWithHolder<ListItemHomePropositionItemBinding>() {

    override fun ListItemHomePropositionItemBinding.bind(context: Context) {
        // This is read from resources, so resource qualifiers can change it without any code
        // change.
        val isShowIconProposition = context.resources.getBoolean(R.bool.is_show_proposition_icon_homepage)
        if (isShowIconProposition) {
            // Both branches set visibility, because a recycled view may come from a row bound in
            // the other state.
            imageViewLeft.visibility = View.VISIBLE
            imageViewMiddle.visibility = View.VISIBLE
            imageViewRight.visibility = View.VISIBLE
        } else {
            textViewTopLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textViewBottomLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textViewMiddleTop.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textViewMiddleBottom.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textViewTopRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textViewBottomRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // GONE rather than INVISIBLE, so the icons take up no layout space next to the centred
            // text.
            imageViewLeft.visibility = View.GONE
            imageViewMiddle.visibility = View.GONE
            imageViewRight.visibility = View.GONE
        }
    }
}
