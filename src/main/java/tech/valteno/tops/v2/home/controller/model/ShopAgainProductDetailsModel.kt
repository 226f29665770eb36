/*
 * Binds one product card in a home carousel: image, title and description come straight from
 * productDetails, while the discount text, coupon image and discount container are hidden on every
 * bind. The price area then takes one of two forms chosen by isDiscounted. A discounted item shows
 * its special price in the primary colour, the regular price struck through inside clActualPrice,
 * and a save amount. Any other item shows only its regular price in the heading colour, with
 * clActualPrice gone.
 */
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

@EpoxyModelClass(layout = R.layout.list_item_products_details_carousel)
abstract class ShopAgainProductDetailsModel :
    EpoxyViewBindingModelWithHolder<ListItemProductsDetailsCarouselBinding>() {

    @EpoxyAttribute
    lateinit var productDetails: ProductDetails

    @EpoxyAttribute
    lateinit var homeHeaderType: HomeHeaderType

    /**
     * Plain property, not an Epoxy attribute; positions 0 and 2 pick red1 for the offer price and
     * any other value picks black1.
     */
    var position = 0

    override fun ListItemProductsDetailsCarouselBinding.bind(
        context: Context,
    ) {
        productImage.loadUrl(context, productDetails.image)
        tvTitle.text = productDetails.title
        tvDescription.text = productDetails.description
        tvDiscountText.visibility = View.GONE
        couponImage.visibility = View.GONE
        // INVISIBLE rather than GONE, so clDiscount keeps its space in the layout while hidden.
        clDiscount.visibility = View.INVISIBLE
        tvDiscountText.text = productDetails.discountText

        // set offerPrice color
        if (position == 0 || position == 2) {
            tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red1
                )
            )
        } else {
            tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black1
                )
            )
        }
        val item = productDetails
        // GONE rather than INVISIBLE, so a card without a discount reserves no room for an old
        // price.
        clActualPrice.visibility =
            if (item.isDiscounted) View.VISIBLE else View.GONE
        if (item.isDiscounted) {
            tvOfferPrice.text =
                item.specialPrice.displayPriceSuffix(minFractionDigits = 1)
            tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            tvActualPrice.text =
                item.price.displayPriceSuffix(minFractionDigits = 1)
            // Strike-through is added to the view's existing paint flags,
            // rather than replacing them.
            tvActualPrice.paintFlags =
                tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The save amount is formatted the same way as both prices and then placed into the
            // product_save_price_with_decimal string resource.
            tvSavePrice.text =
                context.getString(
                    R.string.product_save_price_with_decimal,
                    item.savePrice.displayPriceSuffix(minFractionDigits = 1)
                )
        } else {
            // Here the regular price goes into tvOfferPrice, since clActualPrice was hidden above.
            tvOfferPrice.text =
                item.price.displayPriceSuffix(minFractionDigits = 1)
            tvOfferPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.in_season_card_heading_text_color
                )
            )
        }
    }
}
