/*
 * Epoxy model for a promotion product placeholder that loads a remote image. It uses the same
 * layout as the bordered placeholder model. On bind it passes both URLs of
 * topsProductPromotionPlaceholder to loadUrlWithFallback, then sets the free tag's visibility from
 * isShowFreeTag.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListItemProductDetailPromotionProductPlaceholderFreeBinding
import tech.valteno.tops.detail.model.TopsProductPromotionPlaceholder

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_product_placeholder_free)
abstract class ProductDetailPromotionProductPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionProductPlaceholderFreeBinding>() {

    /**
     * Defaults to false, so the tag stays GONE unless the controller sets it.
     */
    @JvmField
    @EpoxyAttribute
    var isShowFreeTag = false

    @EpoxyAttribute
    lateinit var  topsProductPromotionPlaceholder: TopsProductPromotionPlaceholder

    override fun ListItemProductDetailPromotionProductPlaceholderFreeBinding.bind(context: Context) {
        // Both URLs are passed on every bind, cloudinaryUrl first and imageUrl second, so a
        // recycled view gets the image of the current placeholder.
        imageView.loadUrlWithFallback(
            context,
            topsProductPromotionPlaceholder.cloudinaryUrl,
            topsProductPromotionPlaceholder.imageUrl
        )
        // Reset on every bind because views are recycled between models; isShowFreeTag decides
        // this.
        imageViewFree.visibility = if (isShowFreeTag) View.VISIBLE else View.GONE
    }
}
