/*
 * Binds one wish-list product into a grid cell, filling in its image, name, remark, badges, prices
 * and add-to-cart button, and turns user actions into relay events. bind reads the product from
 * wishListItem and fills the views. It then sets up buttonAddCart from the stock data, qty and
 * userProfileProvider, and chooses one colour that is used for both the price text and its unit
 * formatting. Last, it adds three Rx subscriptions to the inherited subscriptions container:
 * debounced quantity changes go to addToCartRelay, cell clicks to productRelay, and heart clicks
 * to favoriteRelay. Every lateinit attribute that bind reads must be set before bind runs.
 */
package tech.valteno.tops.wishlist.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalTime
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
import tech.valteno.tops.base.extension.displayPriceSuffixWithStrikeThroughSuperScript
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.constant.TopsAddToCartButtonType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListNewItemProductGridWishListBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_product_grid_wish_list)
abstract class WishListProductGridModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductGridWishListBinding>() {

    @EpoxyAttribute
    lateinit var wishListItem: TopsWishListItem

    /**
     * Starting quantity passed to the add-to-cart button as currentQty.
     */
    @EpoxyAttribute
    @JvmField
    var qty: Int = 0

    /**
     * Only read by the colour choice in bind, and it matters only when no special price is shown:
     * true gives black, false gives the default colour.
     */
    var highlightDiscountedPrice: Boolean = false

    @EpoxyAttribute
    lateinit var favoriteRelay: Relay<TopsCoreProduct>

    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    @EpoxyAttribute
    lateinit var productRelay: Relay<TopsCoreProduct>

    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * The product is read once here, and every view below uses it. The click mappers and
     * buildCartItem read wishListItem again when an event arrives.
     */
    override fun ListNewItemProductGridWishListBinding.bind(context: Context) {
        val product = wishListItem.topsCoreProduct

        imageView.loadUrl(context, product.imageUrl, Resize.ONE_THIRD)

        textViewName.text = product.name
        textViewRemark.text = formatRemark(product.productRemark)
        textViewPrice.text = product.price.toString()

        imageViewProductBadge.loadUrl(context, product.productBadge)
        // Hidden when the badge URL is empty, so an empty URL shows nothing even though loadUrl
        // was still called with it.
        imageViewProductBadge.isVisible = product.productBadge.isNotEmpty()

        imageViewBadgePrimary.isVisible = true
        product.promotionBadges.firstOrNull { it.isNotEmpty() }?.let {
            imageViewBadgePrimary.loadUrl(context, it)
        }

        // Final visibility is true only if some promotion badge is non-empty, so the earlier true
        // only stands when a badge was loaded. For example, ["", "a"] loads "a" and stays visible,
        // while ["", ""] loads nothing and is hidden.
        imageViewBadgePrimary.isVisible = product.promotionBadges.any { it.isNotEmpty() }

        with(buttonAddCart) {
            nybSeasonalErrorMsg = wishListItem.topsCoreProduct.nybSeasonalErrorMsg
            minQty = product.stock.minQty.toInt()
            maxQty = product.stock.getMaxQuantity
            currentQty = qty
            mUserType = userProfileProvider.getUserType()
            // mShowAlcohol is assigned on every bind: the inverse of the popup setting for alcohol
            // products, false for any other.
            mShowAlcohol = product.isAlcohol && !userProfileProvider.isShowAlcoholPopupAddToCart
        }

        with(textViewOriginalPrice) {
            if (product.shouldShowSpecialPrice) {
                isVisible = true
                text = product.price.displayPriceSuffixWithStrikeThroughSuperScript
            } else {
                // isInvisible keeps the view's layout space, unlike isVisible = false, so the
                // cell's layout does not shift when there is no struck-through original price.
                isInvisible = true
            }
        }

        // The first matching branch wins. A special price always gives backgroundOnBoarding, even
        // when highlightDiscountedPrice is true. Without a special price, the highlight flag picks
        // black. If neither applies, the colour falls back to backgroundOnBoarding.
        val color: Int = when {
            product.shouldShowSpecialPrice -> R.color.backgroundOnBoarding
            highlightDiscountedPrice -> R.color.black
            else -> R.color.backgroundOnBoarding
        }

        with(textViewPrice) {
            // Replaces the plain price text set earlier in bind with the formatted text.
            text = formatPriceText(
                context,
                product.shouldShowSpecialPrice,
                product.specialPrice,
                product.price,
                product.unit,
                color
            )
            setTextColor(ContextCompat.getColor(context, color))
        }

        // The label and the enabled state both come from isInStockExt, so an out-of-stock item
        // shows the out-of-stock label on a disabled button.
        buttonAddCart.binding.buttonAddToCart.text =
            stockButtonLabel(context, product.stock)
        buttonAddCart.setEnableButton(product.stock.isInStockExt())

        // A cart item is emitted only after 1000 ms with no new quantity value. Taps that give 1,
        // 2, 3 within a second produce a single item with quantity 3. distinctUntilChanged then
        // drops an item equal to the one before it. Errors are logged with Timber and end the
        // stream.
        subscriptions += buttonAddCart.bindQtyRelay()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .map { buildCartItem(it, product) }
            .distinctUntilChanged()
            .subscribeBy(
                onError = Timber::e,
                onNext = addToCartRelay::accept
            )


        // Maps each click to wishListItem's product as read at click time, not the product
        // captured when bind ran.
        subscriptions += selectorView.clicks()
            .map { wishListItem.topsCoreProduct }
            .subscribeBy(
                onError = Timber::e,
                onNext = productRelay::accept
            )

        subscriptions += imageViewHeart.clicks()
            .map { wishListItem.topsCoreProduct }
            .subscribeBy(
                onError = Timber::e,
                onNext = favoriteRelay::accept
            )
    }

    /**
     * Both the label and bind's enable call use isInStockExt, so they always agree.
     */
    private fun stockButtonLabel(context: Context, stock: StockItem): CharSequence =
        if (stock.isInStockExt()) context.getString(R.string.add_to_cart)
        else context.getString(R.string.out_of_stock)

    /**
     * A non-empty remark is parsed as HTML in compact mode. An empty remark returns "" without
     * parsing.
     */
    private fun formatRemark(productRemark: String) = if (productRemark.isNotEmpty()) {
        HtmlCompat.fromHtml(productRemark, HtmlCompat.FROM_HTML_MODE_COMPACT)
    } else ""

    /**
     * Builds the cart update for a debounced button value; only its quantity is read from
     * topsAddToCartButtonType.
     */
    private fun buildCartItem(
        topsAddToCartButtonType: TopsAddToCartButtonType,
        coreProduct: TopsCoreProduct
    ): TopsUpdateCartItem {
        val topsCoreProduct = wishListItem.topsCoreProduct
        // Cart fields come from wishListItem as read when the debounced value arrives. Tracking
        // fields come from the product captured at bind. Both start as the same object. shouldAnimation
        // is sent as true in both branches.
        return when (topsCoreProduct) {
            is TopsCoreProduct.Simple -> {
                // The Simple branch sends no bundle options and is the only branch that sets
                // originalPrice, from the product's regular price.
                TopsUpdateCartItem(
                    sku = topsCoreProduct.sku,
                    name = topsCoreProduct.name,
                    quantity = topsAddToCartButtonType.qty,
                    price = topsCoreProduct.trackingPrice,
                    imageUrlList = listOf(topsCoreProduct.imageUrl),
                    cloudinaryUrlList = listOf(topsCoreProduct.cloudinaryUrl),
                    shouldAnimation = true,
                    isAlcohol = topsCoreProduct.isAlcohol,
                    bundleOptions = emptyList(),
                    gtmData = topsCoreProduct.extensionAttributes.gtmData,
                    brand = coreProduct.brand,
                    category = coreProduct.trackingCategory,
                    unit = topsCoreProduct.unit,
                    categoryId = coreProduct.trackingCategoryId,
                    categoryPath = coreProduct.trackingCategoryPathUrl,
                    affiliation = coreProduct.affiliation,
                    contentGroup = "WishList",
                    urlKey = coreProduct.urlKey,
                    queryId = "WishList",
                    originalPrice = topsCoreProduct.price
                )
            }
            is TopsCoreProduct.Bundle -> {
                // The Bundle branch passes the product's bundleOptions and leaves originalPrice
                // unset. Its other fields match the Simple branch.
                TopsUpdateCartItem(
                    sku = topsCoreProduct.sku,
                    name = topsCoreProduct.name,
                    quantity = topsAddToCartButtonType.qty,
                    price = topsCoreProduct.trackingPrice,
                    imageUrlList = listOf(topsCoreProduct.imageUrl),
                    cloudinaryUrlList = listOf(topsCoreProduct.cloudinaryUrl),
                    shouldAnimation = true,
                    isAlcohol = topsCoreProduct.isAlcohol,
                    bundleOptions = topsCoreProduct.bundleOptions,
                    gtmData = topsCoreProduct.extensionAttributes.gtmData,
                    brand = coreProduct.brand,
                    category = coreProduct.trackingCategory,
                    unit = topsCoreProduct.unit,
                    categoryId = coreProduct.trackingCategoryId,
                    categoryPath = coreProduct.trackingCategoryPathUrl,
                    affiliation = coreProduct.affiliation,
                    contentGroup = "WishList",
                    urlKey = coreProduct.urlKey,
                    queryId = "WishList",
                )
            }
        }
    }


    /**
     * Formats the special price when the flag is set, otherwise the regular price, together with
     * the unit, colour and the product-detail unit text size. Example: flag true, specialPrice
     * 59.0 and price 79.0 format 59.0.
     */
    private fun formatPriceText(
        context: Context,
        shouldShowSpecialPrice: Boolean,
        specialPrice: Double,
        price: Double,
        unit: String,
        textPriceColor: Int
    ): CharSequence = (if (shouldShowSpecialPrice) specialPrice else price)
        .displayPriceSuffixSuperScriptWithUnit(
            context,
            unit,
            textPriceColor,
            R.dimen.text_unit_size_product_detail
        )
}
