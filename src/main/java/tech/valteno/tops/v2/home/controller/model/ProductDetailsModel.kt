/*
 * Binds one carousel product card from the product's details and the section attributes, then
 * routes taps to relays. The price, discount, label, flag, stock and quantity views are all set
 * from the item and attributes on each bind. Every click listener captures the item, section name,
 * position and qty of that bind, so new values reach the listeners only after a rebind.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Paint
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.getCountryFlagUrl
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.databinding.ListItemProductsDetailsCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.model.ProductDetails

/**
 * Product card of the home product carousels: a tap opens the product, the add and plus/minus
 * buttons send the new quantity for the cart, the heart sends the product to the wish list.
 */
@EpoxyModelClass(layout = R.layout.list_item_products_details_carousel)
abstract class ProductDetailsModel :
    EpoxyViewBindingModelWithHolder<ListItemProductsDetailsCarouselBinding>() {

    @EpoxyAttribute
    var homeHeaderType: HomeHeaderType? = null

    @EpoxyAttribute
    @JvmField
    var productDetails: ProductDetails? = null

    /**
     * Index of the card within its carousel, sent with card taps and heart taps.
     */
    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = false

    @EpoxyAttribute
    @JvmField
    var addToCartRelay: PublishRelay<AddToCartRelay>? = null

    @EpoxyAttribute
    @JvmField
    var addToWishListRelay: PublishRelay<AddToWishListRelay>? = null

    @EpoxyAttribute
    @JvmField
    var productRelay: PublishRelay<HomeProductRelay>? = null

    /**
     * Sent with every relay event as the item list name; null becomes an empty string.
     */
    @EpoxyAttribute
    var sectionName: String? = null

    /** The quantity of this product already in the cart; 0 shows the add button. */
    @EpoxyAttribute
    var qty: Int = 0

    /**
     * Text of the first label line; a null or empty value hides that line.
     */
    @EpoxyAttribute
    var productLabelOverlay: String? = null

    /**
     * Text of the second label line, hidden the same way when it is null or empty.
     */
    @EpoxyAttribute
    var promotionLabel: String? = null

    /** Set anew on each build so that a rebuilt carousel binds its cards again. */
    @EpoxyAttribute
    @JvmField
    var timestamp: LocalTime? = null

    @EpoxyAttribute
    @JvmField
    var imageBaseUrl: String? = null

    /**
     * Without this config the country flag is never shown or loaded.
     */
    @EpoxyAttribute
    @JvmField
    var countryFlagUrlConfig: CountryFlagUrlConfig? = null

    override fun ListItemProductsDetailsCarouselBinding.bind(context: Context) {
        // A null item ends the bind before any view or listener is set.
        val item = productDetails ?: return
        val itemListName = sectionName.orEmpty()

        productImage.loadUrl(context, item.image)
        tvTitle.text = item.title
        tvDescription.text = item.description
        tvRatePerPack.text = item.rate

        // The regular-price block shows only for discounted items. In that case the offer slot
        // holds the special price, the regular price is struck through and the saving goes into
        // the save-price string, all with at least two fraction digits.
        clActualPrice.isVisible = item.isDiscounted
        if (item.isDiscounted) {
            tvOfferPrice.text = item.specialPrice.displayPriceSuffix(minFractionDigits = 2)
            tvActualPrice.text = item.price.displayPriceSuffix(minFractionDigits = 2)
            // OR keeps the view's existing paint flags and only adds strike-through.
            tvActualPrice.paintFlags = tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvSavePrice.text = context.getString(
                R.string.product_save_price_with_decimal,
                item.savePrice.displayPriceSuffix(minFractionDigits = 2)
            )
        } else {
            // Without a discount the regular price fills the offer slot instead.
            tvOfferPrice.text = item.price.displayPriceSuffix(minFractionDigits = 2)
        }
        clDiscount.isVisible = item.discountText.isNotEmpty()
        tvDiscountText.text = item.discountText

        tvProductLabelFirstLine.isVisible = !productLabelOverlay.isNullOrEmpty()
        tvProductLabelFirstLine.text = productLabelOverlay
        tvProductLabelSecondLine.isVisible = !promotionLabel.isNullOrEmpty()
        tvProductLabelSecondLine.text = promotionLabel

        val flagConfig = countryFlagUrlConfig
        // The flag needs both a config and a non-empty country. The same test guards the load, so
        // no flag URL is built otherwise.
        ivCountryFlagFirstLine.isVisible = flagConfig != null && item.countryOfProduct.isNotEmpty()
        if (flagConfig != null && item.countryOfProduct.isNotEmpty()) {
            ivCountryFlagFirstLine.loadUrl(context, item.countryOfProduct.getCountryFlagUrl(flagConfig))
        }

        // An out-of-stock product shows the unavailable text instead of the cart buttons.
        val inStock = item.stock.isInStockExt()
        textViewUnavailable.isVisible = !inStock
        clAddButtons.isVisible = inStock
        // qty 0 shows the add button and a positive qty shows the stepper with its count; a
        // negative qty hides both.
        btnAdd.isVisible = qty == 0
        rlCartQuantityControl.isVisible = qty > 0
        tvItemQuantity.text = qty.toString()

        favImage.isSelected = item.isInWishList

        relativeLayout.setOnClickListener {
            productRelay?.accept(HomeProductRelay(item, itemListName, position))
        }
        // The add button always requests quantity 1.
        btnAdd.setOnClickListener {
            addToCartRelay?.accept(AddToCartRelay(item, 1, itemListName))
        }
        // Plus and minus send the new total, not a change. With qty 3 bound, plus sends 4 and
        // minus sends 2; minus at qty 1 sends 0.
        containerBtnPlus.setOnClickListener {
            addToCartRelay?.accept(AddToCartRelay(item, qty + 1, itemListName))
        }
        containerBtnMinus.setOnClickListener {
            addToCartRelay?.accept(AddToCartRelay(item, qty - 1, itemListName))
        }
        // The heart only reports the tap. Its selected state follows item.isInWishList and changes
        // only when a rebind supplies a new value.
        favImage.setOnClickListener {
            addToWishListRelay?.accept(AddToWishListRelay(item, itemListName, position))
        }
    }
}
