/*
 * Epoxy model for the promotion title block on product detail. The title shows only when
 * promotionProducts has items. The description text is hidden first and shown again only when the
 * catalog promotion's headerTitle is non-empty, using it in a formatted string.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsCatalogPromotion
import tech.valteno.tops.databinding.ListNewItemProductDetailTitlePromotionModelBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct

@EpoxyModelClass(layout = R.layout.list_new_item_product_detail_title_promotion_model)
abstract class ProductDetailTitlePromotionModel : EpoxyViewBindingModelWithHolder<ListNewItemProductDetailTitlePromotionModelBinding>() {
    @EpoxyAttribute
    lateinit var promotionProducts: List<TopsCoreProduct>

    @EpoxyAttribute
    lateinit var topsCatalogPromotion: TopsCatalogPromotion

    override fun ListNewItemProductDetailTitlePromotionModelBinding.bind(context: Context) {
        // An empty list, for example zero promotion products, gives GONE. One or more items give
        // VISIBLE.
        textViewTitlePromotion.visibility = if (promotionProducts.isEmpty()) View.GONE else View.VISIBLE
        // Hidden first so a recycled view with an empty headerTitle does not keep the text and
        // visibility from a previous bind.
        textViewDescPromotion.visibility = View.GONE
        // takeIf returns null for an empty headerTitle, which skips the let block. A non-empty
        // title is put into the detail_title_desc_bundle_promotion string and shown.
        topsCatalogPromotion.headerTitle.takeIf { it.isNotEmpty() }?.let { title ->
            textViewDescPromotion.text = context.getString(R.string.detail_title_desc_bundle_promotion, title)
            textViewDescPromotion.visibility = View.VISIBLE
        }
    }
}
