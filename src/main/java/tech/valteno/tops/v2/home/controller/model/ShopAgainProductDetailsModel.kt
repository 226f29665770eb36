package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemProductsDetailsCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.model.ProductDetails

/**
 * Product card in the shop-again carousel; the price layout switches on isDiscounted.
 */
@EpoxyModelClass(layout = R.layout.list_item_products_details_carousel)
abstract class ShopAgainProductDetailsModel :
    EpoxyViewBindingModelWithHolder<ListItemProductsDetailsCarouselBinding>() {

    @EpoxyAttribute
    lateinit var productDetails: ProductDetails

    @EpoxyAttribute
    lateinit var homeHeaderType: HomeHeaderType

    /**
     * Plain field, not an Epoxy attribute, so it is outside model equality; a changed position
     * alone does not rebind.
     */
    var position = 0

    override fun ListItemProductsDetailsCarouselBinding.bind(
        context: Context,
    ) {
        val shopAgainProductDetailsViewHolder = this
        shopAgainProductDetailsViewHolder.productImage.loadUrl(context, productDetails.image)
        shopAgainProductDetailsViewHolder.tvTitle.text = productDetails.title
        shopAgainProductDetailsViewHolder.tvDescription.text = productDetails.description
        shopAgainProductDetailsViewHolder.tvDiscountText.visibility = View.GONE
        shopAgainProductDetailsViewHolder.couponImage.visibility = View.GONE
        // INVISIBLE keeps the discount block's layout space, unlike the GONE views above.
        shopAgainProductDetailsViewHolder.clDiscount.visibility = View.INVISIBLE
        shopAgainProductDetailsViewHolder.tvDiscountText.text = productDetails.discountText

        // set offerPrice color
        if (position == 0 || position == 2) {
            shopAgainProductDetailsViewHolder.tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red1
                )
            )
        } else {
            shopAgainProductDetailsViewHolder.tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black1
                )
            )
        }
        val item = productDetails
        // The struck-through original price row shows only for discounted items.
        shopAgainProductDetailsViewHolder.clActualPrice.visibility =
            if (item.isDiscounted) View.VISIBLE else View.GONE
        if (item.isDiscounted) {
            shopAgainProductDetailsViewHolder.tvOfferPrice.text =
                item.specialPrice.displayPriceSuffix(minFractionDigits = 1)
            shopAgainProductDetailsViewHolder.tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            shopAgainProductDetailsViewHolder.tvActualPrice.text =
                item.price.displayPriceSuffix(minFractionDigits = 1)
            // Strike-through is added to the view's existing paint flags,
            // rather than replacing them.
            shopAgainProductDetailsViewHolder.tvActualPrice.paintFlags =
                shopAgainProductDetailsViewHolder.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            shopAgainProductDetailsViewHolder.tvSavePrice.text =
                context.getString(
                    R.string.product_save_price_with_decimal,
                    item.savePrice.displayPriceSuffix(minFractionDigits = 1)
                )
        } else {
            // Without a discount, price itself is the offer price and no save text is set.
            shopAgainProductDetailsViewHolder.tvOfferPrice.text =
                item.price.displayPriceSuffix(minFractionDigits = 1)
            shopAgainProductDetailsViewHolder.tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.in_season_card_heading_text_color
                )
            )
        }
    }
}
