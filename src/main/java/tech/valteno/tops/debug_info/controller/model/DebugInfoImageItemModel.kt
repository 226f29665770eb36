/*
 * Shows a text label next to a badge image, loaded from imageUrl through the project's loadUrl
 * extension.
 */
package tech.valteno.tops.debug_info.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemDebugInfoImageItemBinding

@EpoxyModelClass(layout = R.layout.list_item_debug_info_image_item)
abstract class DebugInfoImageItemModel : EpoxyViewBindingModelWithHolder<ListItemDebugInfoImageItemBinding>(){

    /**
     * Raw text, unlike DebugInfoItemModel, whose label is a resource id.
     */
    @EpoxyAttribute @JvmField var label: String = ""
    @EpoxyAttribute @JvmField var imageUrl: String = ""

    override fun ListItemDebugInfoImageItemBinding.bind(context: Context) {
        textViewLabel.setText(label)
        imageViewBadge.loadUrl(context,imageUrl)
    }
}
