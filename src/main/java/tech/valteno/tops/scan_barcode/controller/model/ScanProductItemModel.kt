/*
 * Binds one scanned product to a list row, showing its image, prices, name, a stock-dependent cart
 * button and a wishlist toggle that only non-guest users see. User actions are pushed into relays
 * supplied as Epoxy attributes. Cart clicks emit a cart item one above the current quantity, card
 * clicks emit a detail request carrying the shared views, and like or unlike emits wishlist add or
 * remove requests. Transition names are built from section and SKU on bind and cleared on unbind.
 */
package tech.valteno.tops.scan_barcode.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.like.LikeButton
import com.like.OnLikeListener
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.disableStrikeThrough
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.displayPriceSuffixAllStrikeThrough
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListItemScanProductResultBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

@EpoxyModelClass(layout = R.layout.list_item_scan_product_result)
abstract class ScanProductItemModel : EpoxyViewBindingModelWithHolder<ListItemScanProductResultBinding>() {
    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    @EpoxyAttribute
    lateinit var addToWishListRelay: Relay<AddWishListRequest>

    @EpoxyAttribute
    @JvmField
    var isProductInWishList: Boolean = false

    @EpoxyAttribute
    lateinit var productDetailRelay: Relay<ProductRelay>

    /**
     * The cart click sends quantity + 1, so 0 becomes a request for 1 and 2 becomes a request for
     * 3.
     */
    @EpoxyAttribute
    @JvmField
    var quantity: Int = 0

    @EpoxyAttribute
    lateinit var removeFromWishListRelay: Relay<RemoveWishListRequest>

    @EpoxyAttribute
    lateinit var topCoreProduct: TopsCoreProduct

    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * Not an Epoxy attribute, so it plays no part in model equality or diffing. It defaults to -1
     * and is only passed along in the detail request.
     */
    var index = -1

    @EpoxyAttribute
    @JvmField
    var sectionName = ""

    /**
     * Both branches set text and enabled state, so a recycled button never keeps the previous
     * product's label or disabled state.
     */
    private fun updateAddToCartButton(topsCoreProduct: TopsCoreProduct, buttonAddToCart: MaterialButton) {
        if (topsCoreProduct.stock.isInStockExt().not()) {
            buttonAddToCart.text = buttonAddToCart.context.getString(R.string.out_of_stock)
            buttonAddToCart.isEnabled = false
        } else {
            buttonAddToCart.text = buttonAddToCart.context.getString(R.string.add_to_cart)
            buttonAddToCart.isEnabled = true
        }
    }

    /**
     * With a special price, the original price is struck through and the special price is
     * formatted with the unit. Otherwise only the strike-through is removed, since bind hides both
     * views anyway.
     */
    private fun bindPriceViews(
        it: TopsCoreProduct,
        textViewOriginalPrice: MaterialTextView,
        textViewSpecialPrice: MaterialTextView,
        context: Context,
    ) {
        if (it.shouldShowSpecialPrice) {
            textViewOriginalPrice.text = it.price.displayPriceSuffixAllStrikeThrough
            textViewSpecialPrice.text =
                context.getString(
                    R.string.price_per_unit_trim,
                    it.specialPrice.displayPriceSuffix,
                    it.unit,
                )
        } else {
            textViewOriginalPrice.disableStrikeThrough()
        }
    }

    override fun ListItemScanProductResultBinding.bind(context: Context) {
        topCoreProduct.let {
            // Including the section keeps names distinct when one SKU appears in several sections,
            // e.g. section "A" and sku "123" give "image_A_123".
            imageView.transitionName = "image_${sectionName}_${it.sku}"
            layout.transitionName = "card_${sectionName}_${it.sku}"
            imageView.loadUrlWithFallbackAndPlaceholder(context, it.cloudinaryUrl, it.imageUrl)

            bindPriceViews(it, textViewOriginalPrice, textViewSpecialPrice, context)
            textViewSpecialPrice.isVisible = it.shouldShowSpecialPrice
            textViewOriginalPrice.isVisible = it.shouldShowSpecialPrice
            // The main price uses the special price when it applies and the regular price
            // otherwise, both with two decimals.
            textViewPrice.text =
                if (it.shouldShowSpecialPrice) {
                    it.specialPrice.displayPriceSuffixWithTwoDecimal
                } else {
                    it.price.displayPriceSuffixWithTwoDecimal
                }

            updateAddToCartButton(it, buttonAddToCart)

            textViewProductName.text = it.name

            // Each click builds a cart item from the product captured at bind time. Bundles pass
            // their bundle options, simple products pass an empty list, and the unnamed true is a
            // positional argument.
            buttonAddToCart.clicks()
                .map { _ ->
                    TopsUpdateCartItem(
                        sku = it.sku,
                        name = it.name,
                        quantity = quantity + 1,
                        price = it.trackingPrice,
                        unit = it.unit,
                        brand = it.brand,
                        category = it.trackingCategory,
                        imageUrlList = listOf(it.imageUrl),
                        cloudinaryUrlList = listOf(it.cloudinaryUrl),
                        true,
                        isAlcohol = it.isAlcohol,
                        bundleOptions =
                            when (it) {
                                is TopsCoreProduct.Bundle -> it.bundleOptions
                                is TopsCoreProduct.Simple -> emptyList()
                            },
                        gtmData = it.extensionAttributes.gtmData,
                    )
                }
                .subscribeBy(onNext = addToCartRelay::accept)
            // The layout and image view travel with the request so the detail screen can run a
            // shared-element transition, along with index and section.
            layout.clicks()
                .map { _ ->
                    ProductRelay(coreProduct = topCoreProduct, layout, imageView, index, sectionName)
                }
                .subscribeBy(onNext = productDetailRelay::accept)

            buttonWishList.isVisible = !userProfileProvider.isGuestUser

            // The state is assigned only when it differs, so a rebind with matching state leaves
            // the button untouched.
            if (buttonWishList.isLiked != isProductInWishList) {
                buttonWishList.isLiked = isProductInWishList
            }
            // The listener is replaced on every bind, and both requests are tagged with the same
            // "Scan_Barcode" source.
            buttonWishList.setOnLikeListener(
                object : OnLikeListener {
                    override fun liked(likeButton: LikeButton) {
                        addToWishListRelay.accept(topCoreProduct.addToWishListRequest("Scan_Barcode"))
                    }

                    override fun unLiked(likeButton: LikeButton) {
                        removeFromWishListRelay.accept(topCoreProduct.removeWishListRequest("Scan_Barcode"))
                    }
                },
            )
        }
    }

    /**
     * Clearing the names stops a recycled view from carrying the previous product's transition
     * names.
     */
    override fun ListItemScanProductResultBinding.unbind(context: Context) {
        imageView.transitionName = ""
        layout.transitionName = ""
    }
}
