/*
 * Epoxy model for a promotion product placeholder that shows a fixed bordered drawable in place of
 * a product image. It shares its layout with the image-loading placeholder model, and
 * isShowFreeTag sets whether the free tag is visible.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionProductPlaceholderFreeBinding

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_product_placeholder_free)
abstract class ProductDetailPromotionProductPlaceholderBorderModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionProductPlaceholderFreeBinding>() {

    @JvmField
    @EpoxyAttribute
    var isShowFreeTag = false

    override fun ListItemProductDetailPromotionProductPlaceholderFreeBinding.bind(context: Context) {
        // No URL is involved: the same drawable resource is set every time.
        imageView.setImageResource(R.drawable.bg_border_placeholder)
        // Set on every bind from isShowFreeTag, so a recycled view never keeps a stale
        // tag.
        imageViewFree.visibility = if (isShowFreeTag) View.VISIBLE else View.GONE
    }
}
