/*
 * Renders one product row of a linear product list as an Epoxy model over a view binding, showing
 * image, name, HTML remark, badges, prices and an add-to-cart counter. bind reads
 * topsProductInListView and the user profile and wires three Rx streams: taps on the card go to
 * productRelay, delayed quantity changes go to addToCartRelay, and add-to-cart taps go to
 * clickAddToCartRelay. Every lateinit attribute must be set before bind runs, or reading it
 * throws. unbind clears the shared-element transition names, and preloaderImages and
 * createNewHolder give the URLs and image views used for preloading.
 */
package tech.valteno.tops.productlist.controller.model

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.displayPriceSuffixWithStrikeThroughSuperScript
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.extension.pickDelayedTypeBaseOnUserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListNewItemProductLinearBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_product_linear)
internal abstract class NewProductGridItemModelLinearView :
    EpoxyViewBindingModelWithHolder<ListNewItemProductLinearBinding>() {
    @EpoxyAttribute
    lateinit var topsProductInListView: TopsCoreProduct

    @EpoxyAttribute
    lateinit var shopBySectionNameInListView: String

    /**
     * Not an EpoxyAttribute, so it is not part of the generated attribute set or the model's
     * equality checks; it names the section in transition names and in ProductRelay.
     */
    var sectionNameInListView: String = ""

    /**
     * Stays -1 unless set; it is sent as the position inside ProductRelay when the card is tapped.
     */
    var index: Int = -1

    @EpoxyAttribute
    lateinit var productRelay: Relay<ProductRelay>

    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    @EpoxyAttribute
    lateinit var clickAddToCartRelay: Relay<TopsUpdateCartItem>

    @EpoxyAttribute
    lateinit var productTypeName: String

    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    var itemListName: String = ""

    var contentGroup: String = ""

    /**
     * When true, the saving is shown in textViewItemTagSavePrice as a whole number; otherwise it
     * is shown in textViewFlag as given.
     */
    var flagCroPlpProductCardSavingPriceEnable = false

    /**
     * Quantity shown on the counter when the row binds; it becomes currentQty of buttonAddCart.
     */
    @EpoxyAttribute
    @JvmField
    var quantity: Int = 0

    override fun ListNewItemProductLinearBinding.bind(context: Context) {
        fun cutOffSectionName() = sectionNameInListView.cutOffSpace
        fun topsProductSkuForImageTransition() = topsProductInListView.sku

        imageViewInProductLinearView.transitionName =
            "image_${::cutOffSectionName}_${::topsProductSkuForImageTransition}"
        fun topsProductSkuForCardTransition() = topsProductInListView.sku
        cardViewInProductLinearView.transitionName =
            "card_${sectionNameInListView.cutOffSpace}_${::topsProductSkuForCardTransition}"
        val product = topsProductInListView
        imageViewInProductLinearView.loadUrlWithFallbackAndPlaceholder(
            context,
            product.cloudinaryUrl,
            product.imageUrl
        )
        textViewName.text = product.name

        // Non-empty remarks are parsed as HTML in compact mode so markup renders as styled text;
        // an empty remark sets empty text.
        val productRemark = if (product.productRemark.isNotEmpty()) HtmlCompat.fromHtml(
            product.productRemark,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ) else ""
        textViewRemark.text = productRemark

        if (product.productBadge.isNotEmpty()) {
            imageViewProductBadge.loadUrl(context, product.productBadge)
            imageViewProductBadge.visibility = View.VISIBLE
        } else {
            imageViewProductBadge.visibility = View.GONE
        }

        // Picks the first non-empty promotion badge, the same choice preloaderImages makes; for
        // badges ["", "a", "b"] it loads "a".
        var indexChooseImage: String? = null
        for (badge in product.promotionBadges) {
            if (badge.isNotEmpty()) {
                indexChooseImage = badge
                break
            }
        }
        indexChooseImage?.let {
            imageViewBadgePrimary.loadUrl(context, it)
        }
        // The primary badge view is hidden whenever no non-empty badge exists, so a recycled row
        // does not keep a previous product's badge.
        imageViewBadgePrimary.visibility = if (indexChooseImage != null) View.VISIBLE else View.GONE

        // Set up the counter qty and add to cart button

        buttonAddCart.nybSeasonalErrorMsg = topsProductInListView.nybSeasonalErrorMsg
        // The counter's limits come from the stock data: minQty is converted to Int and the
        // maximum comes from getMaxQuantity.
        buttonAddCart.minQty = product.stock.minQty.toInt()
        buttonAddCart.currentQty = quantity
        buttonAddCart.maxQty = product.stock.getMaxQuantity
        buttonAddCart.mUserType = userProfileProvider.getUserType()
        // The alcohol flag is set only when the product is alcohol and the provider's
        // isShowAlcoholPopupAddToCart is false.
        buttonAddCart.mShowAlcohol = product.isAlcohol && !userProfileProvider.isShowAlcoholPopupAddToCart
        bindSpecialPrice(product, context)

        // The main price shows specialPrice when a special price applies and price otherwise;
        // bindSpecialPrice then shows the regular price struck through beside it.
        textViewPrice.text = (if (product.shouldShowSpecialPrice) product.specialPrice else product.price).displayPriceSuffixSuperScriptWithUnit(
            context,
            product.unit,
            R.color.backgroundOnBoarding,
            R.dimen.text_unit_size_product_detail
        )

        bindAddToCartButton(product, context)
        // Transition names are built from the section name passed through cutOffSpace and the SKU,
        // so the same product in two sections gets distinct names, e.g. "image_<section>_<sku>".
        imageViewInProductLinearView.transitionName =
            "image_${sectionNameInListView.cutOffSpace}_${product.sku}"
        cardViewInProductLinearView.transitionName =
            "card_${sectionNameInListView.cutOffSpace}_${product.sku}"
        // Each tap on selectorView is mapped to a ProductRelay that carries the card and image
        // views, the index and the section name, so the receiver can run a shared-element
        // transition from them.
        selectorView.clicks()
            .map {
                ProductRelay(
                    topsProductInListView,
                    cardViewInProductLinearView,
                    imageViewInProductLinearView,
                    index,
                    sectionNameInListView.cutOffSpace
                )
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = productRelay::accept
            )
    }

    /**
     * Clears the transition names so a recycled view does not carry the previous product's
     * shared-element names.
     */
    override fun ListNewItemProductLinearBinding.unbind(context: Context) {
        imageViewInProductLinearView.transitionName = ""
        cardViewInProductLinearView.transitionName = ""
    }

    private fun ListNewItemProductLinearBinding.bindSpecialPrice(
        product: TopsCoreProduct,
        context: Context
    ) {
        // With a special price, the struck-through original price is shown along with one saving
        // label chosen by flagCroPlpProductCardSavingPriceEnable.
        if (product.shouldShowSpecialPrice) {
            textViewOriginalPrice.apply {
                visibility = View.VISIBLE
                text = product.price.displayPriceSuffixWithStrikeThroughSuperScript
            }
            if (flagCroPlpProductCardSavingPriceEnable) {
                textViewItemTagSavePrice.apply {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.product_save_price,
                        DecimalFormat("#").format(product.savePriceDisplay.toDouble()).toString()
                    )
                }
            } else {
                textViewFlag.apply {
                    visibility = View.VISIBLE
                    text =
                        context.getString(R.string.product_save_price, product.savePriceDisplay)
                }

            }
        } else {
            // Without a special price all three views become INVISIBLE rather than GONE, so they
            // keep their space and the row height stays the same.
            textViewItemTagSavePrice.visibility = View.INVISIBLE
            textViewOriginalPrice.visibility = View.INVISIBLE
            textViewFlag.visibility = View.INVISIBLE
        }
    }

    private fun ListNewItemProductLinearBinding.bindAddToCartButton(
        product: TopsCoreProduct,
        context: Context
    ) {
        // The button label and its enabled state both follow isInStockExt, so out-of-stock
        // products show the out-of-stock text on a disabled button.
        buttonAddCart.binding.buttonAddToCart.text =
            if (product.stock.isInStockExt()) context.getString(R.string.add_to_cart)
            else context.getString(R.string.out_of_stock)

        buttonAddCart.setEnableButton(product.stock.isInStockExt())
        // Counter changes go through pickDelayedTypeBaseOnUserType with the guest flag and
        // BUFFER_SYNC_CART_TIME, so rapid taps are held back before a cart update is built.
        buttonAddCart.bindQtyRelay()
            .pickDelayedTypeBaseOnUserType(userProfileProvider.isGuestUser, BUFFER_SYNC_CART_TIME)
            .map {
                TopsUpdateCartItem(
                    product.sku,
                    product.name,
                    it.qty,
                    product.trackingPrice,
                    product.unit,
                    product.brand,
                    product.trackingCategory,
                    listOf(product.imageUrl),
                    listOf(product.cloudinaryUrl),
                    true,
                    product.isAlcohol,
                    when (topsProductInListView) {
                        is TopsCoreProduct.Bundle -> (topsProductInListView as TopsCoreProduct.Bundle).bundleOptions
                        is TopsCoreProduct.Simple -> emptyList()
                    },
                    gtmData = product.extensionAttributes.gtmData,
                    searchTerm = product.algoliaTrackingData.query.orEmpty(),
                    queryId = product.algoliaTrackingData.queryId,
                    productListBy = shopBySectionNameInListView,
                    productTypeName = productTypeName,
                    itemListName = itemListName
                )
            }.distinctUntilChanged()
            .subscribeBy(
                onError = Timber::e,
                onNext = addToCartRelay::accept
            )

        // Taps on the add-to-cart action build the same cart item but with no delay or
        // de-duplication, and are sent to clickAddToCartRelay instead.
        buttonAddCart.bindAddToCartRelay().map {
            TopsUpdateCartItem(
                product.sku,
                product.name,
                it.qty,
                product.trackingPrice,
                product.unit,
                product.brand,
                product.trackingCategory,
                listOf(product.imageUrl),
                listOf(product.cloudinaryUrl),
                true,
                product.isAlcohol,
                when (topsProductInListView) {
                    is TopsCoreProduct.Bundle -> (topsProductInListView as TopsCoreProduct.Bundle).bundleOptions
                    is TopsCoreProduct.Simple -> emptyList()
                },
                gtmData = product.extensionAttributes.gtmData,
                searchTerm = product.algoliaTrackingData.query.orEmpty(),
                queryId = product.algoliaTrackingData.queryId,
                productListBy = shopBySectionNameInListView,
                productTypeName = productTypeName,
                itemListName = itemListName
            )
        }.subscribeBy(
            onError = Timber::e,
            onNext = clickAddToCartRelay::accept
        )
    }

    /**
     * Returns one URL per preload view in the order card image, product badge, promotion badge; a
     * missing badge gives an empty entry.
     */
    override fun preloaderImages(): List<String> {
        return listOf(
            topsProductInListView.cloudinaryUrl,
            topsProductInListView.productBadge,
            topsProductInListView.promotionBadges.firstOrNull { it.isNotEmpty() }.orEmpty()
        )
    }

    /**
     * Supplies the three image views for preloading in the same order as the URLs from
     * preloaderImages; the cast assumes the holder binds this layout.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(this::class.java) {
            val pI = it as ListNewItemProductLinearBinding
            listOf(
                pI.imageViewInProductLinearView,
                pI.imageViewProductBadge,
                pI.imageViewBadgePrimary
            )
        }
    }

    companion object {
        // Delay in milliseconds before quantity changes are synced to the cart
        private const val BUFFER_SYNC_CART_TIME = 1000L
    }
}
