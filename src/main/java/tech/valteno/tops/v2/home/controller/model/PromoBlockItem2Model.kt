/*
 * Renders a second style of promo block card from PromoBlock2Model: an optional circular brand
 * logo, a white card with a black title, and the brand name with a black arrow icon drawn over its
 * last character. bind sets every view on each call and uses createIconText to build the
 * description text, so the colours here are fixed rather than read from the model.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlCircleCrop
import tech.valteno.tops.databinding.ListItemHomePromoBlock2Binding
import tech.valteno.tops.v2.home.model.PromoBlock2Model

@EpoxyModelClass(layout = R.layout.list_item_home_promo_block2)
abstract class PromoBlockItem2Model : EpoxyViewBindingModelWithHolder<ListItemHomePromoBlock2Binding>() {
    @EpoxyAttribute
    lateinit var promoBlockModel: PromoBlock2Model

    @EpoxyAttribute
    lateinit var sectionName: String

    var index: Int = -1


    /**
     * Returns str with its last character drawn as the tinted icon instead of its glyph. An empty
     * str is returned without an icon.
     */
    private fun createIconText(
        str: String,
        resId: Int,
        context: Context,
        color: Int
    ): SpannableStringBuilder {
        // setBounds fixes the icon at left 10, top 20, right 55, bottom 53 pixels, so it is 45 by
        // 33 whatever the text size.
        val drawable: Drawable = ContextCompat.getDrawable(context, resId)!!
        drawable.setBounds(10, 20, 55, 53)
        drawable.setTint(color)

        val ssb = SpannableStringBuilder(str)
        // For "Shop" start is 3 and end 4, so the icon replaces the "p"; an empty str would give
        // start -1, which is why setSpan is guarded.
        val start = str.length - 1
        val end = str.length
        // ALIGN_BASELINE places the icon's bottom on the text baseline.
        val span: ImageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        if (str.isNotEmpty()) ssb.setSpan(
            span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    override fun ListItemHomePromoBlock2Binding.bind(context: Context) {
        // An empty brandLogo hides the view; a failed load shows bg_banner_image_placeholder
        // instead.
        if (promoBlockModel.brandLogo.isNotEmpty()) {
            imageViewBrandLogo.visibility = View.VISIBLE
            imageViewBrandLogo.loadUrlCircleCrop(
                context, promoBlockModel.brandLogo,
                errorDrawable = R.drawable.bg_banner_image_placeholder
            )
        } else {
            imageViewBrandLogo.visibility = View.GONE

        }
        materialCardViewPromo.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        textViewTitle.text = promoBlockModel.title
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.black))

        textViewCouponDescription.text = createIconText(
            promoBlockModel.brandName,
            R.drawable.black_right_arrow,
            context, ContextCompat.getColor(context, R.color.black)
        )
    }
}
