/*
 * Shows a seasonal remark. It takes the mobile app style from the SeasonalStyle attribute and
 * applies its background and font colours when they are usable hex strings. Otherwise it uses a
 * transparent background and the default remark text colour, and then sets the remark text.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.databinding.ListItemProductSeasonalRemarkBinding
import tech.valteno.tops.home.model.SeasonalStyle

@EpoxyModelClass(layout = R.layout.list_item_product_seasonal_remark)
abstract class HomeProductSeasonalRemarkModel : EpoxyViewBindingModelWithHolder<ListItemProductSeasonalRemarkBinding>() {

    @EpoxyAttribute
    lateinit var remark: String

    @EpoxyAttribute
    lateinit var style: SeasonalStyle

    override fun ListItemProductSeasonalRemarkBinding.bind(context: Context) {
        val seasonalStyle = style.mobileApp
        // These checks guard Color.parseColor, which throws IllegalArgumentException on strings it
        // can't parse. An empty or non-hex value falls through to the else branch.
        if (seasonalStyle.backgroundColor.isNotEmpty() && seasonalStyle.backgroundColor.isHexColor()) {
            layoutRemark.setBackgroundColor( Color.parseColor(seasonalStyle.backgroundColor))
        } else {
            layoutRemark.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        if (seasonalStyle.fontColor.isNotEmpty() && seasonalStyle.fontColor.isHexColor()){
            textViewRemark.setTextColor(Color.parseColor(seasonalStyle.fontColor))
        } else {
            // Each branch sets a colour explicitly, so a recycled view never keeps the previous
            // row's colour.
            textViewRemark.setTextColor(ContextCompat.getColor(context, R.color.colorTextDefaultRemark))
        }
        textViewRemark.text = remark
    }
}
