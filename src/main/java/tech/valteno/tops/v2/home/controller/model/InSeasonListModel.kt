/*
 * Epoxy model that shows an InSeasonDataModel's title, subtitle, date and image in one list item.
 * It sets no click handling. Its layout comes from the annotation rather than from an override of
 * getDefaultLayout.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context


import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemInSeasonBinding
import tech.valteno.tops.v2.home.model.InSeasonDataModel

@EpoxyModelClass(layout = R.layout.list_item_in_season)
abstract class InSeasonListModel : EpoxyViewBindingModelWithHolder<ListItemInSeasonBinding>() {

    @EpoxyAttribute
    lateinit var inSeasonData: InSeasonDataModel

    override fun ListItemInSeasonBinding.bind(context: Context) {
        with(inSeasonData) {
            textViewTitle.setText(title)
            textViewSubTitle.setText(subTitle)
            textViewDate.setText(date)
            // The image value is passed as given, with no CMS base URL, and is loaded at
            // Resize.ONE_HALF.
            imageView.loadUrlWithFallbackAndPlaceholder(context, image, resize = Resize.ONE_HALF)
        }
    }
}
