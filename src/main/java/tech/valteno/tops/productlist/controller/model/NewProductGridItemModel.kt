/*
 * Binds one product card in a grid from a TopsCoreProduct and turns taps on it into relay events.
 * bind fills the views in a fixed order: transition names, image, name, remark and badges, then
 * the cart button's quantity limits, the price labels and price text, the cart button streams, the
 * card click stream and the freshness row. Card clicks become ProductRelay values on productRelay.
 * Button taps and quantity changes become TopsUpdateCartItem values on clickAddToCartRelay and
 * addToCartRelay. The plain var fields carry no @EpoxyAttribute, so they must be set before bind,
 * which reads them both directly and inside the emitted events.
 */
package tech.valteno.tops.productlist.controller.model

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
import tech.valteno.tops.base.extension.displayPriceSuffixWithStrikeThroughSuperScript
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.extension.pickDelayedTypeBaseOnUserType
import tech.valteno.tops.base.model.constant.FreshnessCategoryType
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListNewItemProductGridBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber

/**
 * Epoxy model using the list_new_item_product_grid layout, whose binding is
 * ListNewItemProductGridBinding.
 */
@EpoxyModelClass(layout = R.layout.list_new_item_product_grid)
abstract class NewProductGridItemModel : EpoxyViewBindingModelWithHolder<ListNewItemProductGridBinding>() {

    @EpoxyAttribute lateinit var remoteConfigProvider: RemoteConfigProvider
    @EpoxyAttribute lateinit var topsProduct: TopsCoreProduct
    @EpoxyAttribute lateinit var productRelay: Relay<ProductRelay>
    /**
     * Quantity handed to the cart button as currentQty on each bind.
     */
    @EpoxyAttribute @JvmField var qty: Int = 0
    @EpoxyAttribute lateinit var clickAddToCartRelay: Relay<TopsUpdateCartItem>
    @EpoxyAttribute lateinit var addToCartRelay: Relay<TopsUpdateCartItem>
    @EpoxyAttribute lateinit var userProfileProvider: UserProfileProvider
    @EpoxyAttribute lateinit var timestamp: LocalTime
    @EpoxyAttribute lateinit var shopBySectionName: String
    @EpoxyAttribute lateinit var productTypeName: String
    @EpoxyAttribute @JvmField var isCROFreshnessGuaranteeFlagEnable = false
    var contentGroup: String = ""
    /**
     * Sent as the position in ProductRelay. It stays -1 unless the caller sets it.
     */
    var index: Int = -1
    var sectionName: String = ""
    var itemListName: String = ""
    /**
     * Only matters when there is no special price: true draws the regular price in black instead
     * of colorPrimary.
     */
    var highlightDiscountedPrice: Boolean = false
    /**
     * With a special price, chooses the rounded savings tag (true) or the plain flag text (false).
     */
    var croPlpProductCardSavingPriceEnable: Boolean = false


    companion object {
        /**
         * Casts the binding, so it must belong to this layout. The three views are listed in the
         * same order as the URLs in preloaderImages.
         */
        private fun collectBadgeViews(itemView: ViewBinding): List<View> {
            val view = itemView as ListNewItemProductGridBinding
            return listOf(view.imageView, view.imageViewProductBadge, view.imageViewBadgePrimary)
        }
    }

    /**
     * The third entry is the first non-empty promotion badge, or an empty string when none exists.
     */
    override fun preloaderImages() = listOf(
        topsProduct.cloudinaryUrl,
        topsProduct.productBadge,
        topsProduct.promotionBadges.firstOrNull { it.isNotEmpty() } ?: ""
    )

    override fun ListNewItemProductGridBinding.bind(context: Context) {
        // Built from the section name with spaces cut plus the SKU, so the same product in two
        // sections gets different names. unbind clears them.
        imageView.transitionName =
            "image_${sectionName.cutOffSpace}_${topsProduct.sku}"
        cardView.transitionName = "card_${sectionName.cutOffSpace}_${topsProduct.sku}"
        imageView.loadUrlWithFallbackAndPlaceholder(
            context,
            topsProduct.cloudinaryUrl,
            topsProduct.imageUrl,
            Resize.ONE_THIRD
        )

        textViewName.text = topsProduct.name

        // An empty remark is set as empty text without parsing. Otherwise the remark is read as
        // HTML in compact mode.
        textViewRemark.text = if (topsProduct.productRemark.isNotEmpty())
            HtmlCompat.fromHtml(topsProduct.productRemark, HtmlCompat.FROM_HTML_MODE_COMPACT)
        else
            ""

        // The badge is loaded only when its URL is non-empty. When there is none it is set to
        // GONE, so it takes no space in the card.
        with(imageViewProductBadge) {
            topsProduct
                .productBadge
                .isNotEmpty()
                .let {
                    if (it) loadUrl(context, topsProduct.productBadge)
                    visibility = if (it) View.VISIBLE else View.GONE
                }
        }

        // Loads only the first non-empty promotion badge. Later badges are ignored.
        topsProduct
            .promotionBadges
            .firstOrNull { it.isNotEmpty() }
            ?.let { url ->
                with(imageViewBadgePrimary) {
                    loadUrl(context, url)
                }
            }

        // "Any non-empty" holds exactly when the lookup above found a URL, so the view is visible
        // only when an image was loaded for this product.
        imageViewBadgePrimary.visibility =
            if (topsProduct.promotionBadges.any { it.isNotEmpty() }) View.VISIBLE else View.GONE

        // minQty is the stock minimum truncated with toInt. maxQty comes from the stock through
        // getMaxQuantity.
        with(buttonAddCart) {
            nybSeasonalErrorMsg = topsProduct.nybSeasonalErrorMsg
            minQty = topsProduct.stock.minQty.toInt()
            currentQty = qty
            maxQty = topsProduct.stock.getMaxQuantity
            mUserType = userProfileProvider.userType
            // Set on every bind: the inverse of isShowAlcoholPopupAddToCart for alcohol products,
            // false for any other.
            mShowAlcohol = topsProduct.isAlcohol && !userProfileProvider.isShowAlcoholPopupAddToCart
        }

        // Labels are done before the price text. Both read shouldShowSpecialPrice, so they agree
        // on which price is current.
        bindPriceLabels(topsProduct, this)
        bindPriceText(topsProduct, textViewPrice)
        bindAddToCartButton(this, topsProduct)
        imageView.transitionName =
            "image_${sectionName.cutOffSpace}_${topsProduct.sku}"
        cardView.transitionName = "card_${sectionName.cutOffSpace}_${topsProduct.sku}"

        // Each click builds a fresh ProductRelay from the current fields. Errors are logged with
        // Timber instead of reaching the relay.
        selectorView
            .clicks()
            .map {
                ProductRelay(
                    coreProduct = topsProduct,
                    itemView = cardView,
                    imageView = imageView,
                    position = index,
                    sectionName = sectionName.cutOffSpace,
                    itemListName = itemListName,
                    contentGroup = contentGroup
                )
            }
            .subscribeBy(onError = Timber::e, onNext = productRelay::accept)

        // The freshness row shows only when the flag is on, the fresh category list is non-empty
        // and the product's categories resolve to a type other than Unknown. In every other case
        // it is INVISIBLE, not GONE, so it keeps its space.
        if (remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled() && remoteConfigProvider.getFreshProductCategoryList().isNotEmpty()) {
            val currentFreshnessCategoryType =
                remoteConfigProvider.getFreshnessCategoryType(topsProduct.categoryUids)
            textViewProductFreshnessDesc.text =
                currentFreshnessCategoryType.shortDesc(context)
            textViewProductFreshnessDescLinearLayout.isInvisible =
                currentFreshnessCategoryType == FreshnessCategoryType.Unknown
        } else {
            textViewProductFreshnessDescLinearLayout.isInvisible = true
        }
    }

    /**
     * Clears the transition names set in bind, so a recycled view does not carry the previous
     * product's names.
     */
    override fun unbind(holder: EpoxyViewBindingHolder) {
        holder.viewBinding.run {
            this as ListNewItemProductGridBinding

            imageView.transitionName = ""
            cardView.transitionName = ""
        }
    }

    /**
     * Passes collectBadgeViews so the holder knows which image views take the preloaded URLs.
     */
    override fun createNewHolder(parent: ViewParent) =
        EpoxyViewBindingHolder(epoxyModelClass = this::class.java, viewsToPreloadOf = Companion::collectBadgeViews)

    /**
     * Color rule: a special price gives colorPrimary; no special price with
     * highlightDiscountedPrice false also gives colorPrimary; only no special price with the flag
     * true gives black. The same color is passed for the unit span and set on the whole view.
     */
    private fun bindPriceText(product: TopsCoreProduct, textViewPrice: MaterialTextView) {
        val color = if (product.shouldShowSpecialPrice || !highlightDiscountedPrice) {
            R.color.colorPrimary
        } else {
            R.color.black
        }

        textViewPrice.text = (if (product.shouldShowSpecialPrice) product.specialPrice else product.price)
            .displayPriceSuffixSuperScriptWithUnit(
                context = textViewPrice.context,
                unit = product.unit,
                textColor = color,
                textSize = R.dimen.text_unit_size_product_detail
            )

        textViewPrice.setTextColor(ContextCompat.getColor(textViewPrice.context, color))
    }

    /**
     * With a special price, the regular price is shown struck through, and the saving is shown in
     * either the tag or the flag. Without one, all three views become INVISIBLE and keep their
     * space.
     */
    private fun bindPriceLabels(
        topsCoreProduct: TopsCoreProduct,
        view: ListNewItemProductGridBinding
    ) {
        if (topsCoreProduct.shouldShowSpecialPrice) {
            view.textViewOriginalPrice.apply {
                isVisible = true
                text = topsCoreProduct.price
                    .displayPriceSuffixWithStrikeThroughSuperScript
            }

            if (croPlpProductCardSavingPriceEnable) {
                view.textViewTagSavePrice.apply {
                    isVisible = true
                    text = context.getString(
                        R.string.product_save_price,
                        DecimalFormat("#").format(topsCoreProduct.savePriceDisplay.toDouble()).toString()
                    )
                }
            } else {
                view.textViewFlag.apply {
                    isVisible = true
                    text = context.getString(
                        R.string.product_save_price,
                        topsCoreProduct.savePriceDisplay
                    )
                }
            }
        } else {
            view.textViewTagSavePrice.isInvisible = true
            view.textViewOriginalPrice.isInvisible = true
            view.textViewFlag.isInvisible = true
        }
    }

    /**
     * The button's text and its enabled state both follow isInStockExt. An out-of-stock product
     * shows the out_of_stock string on a disabled button.
     */
    private fun bindAddToCartButton(
        view: ListNewItemProductGridBinding,
        topsCoreProduct: TopsCoreProduct
    ) {
        with(view) {
            buttonAddCart.binding.buttonAddToCart.text =
                if (topsCoreProduct.stock.isInStockExt()) {
                    layoutContent.context.getString(R.string.add_to_cart)
                } else {
                    layoutContent.context.getString(R.string.out_of_stock)
                }

            buttonAddCart.setEnableButton(topsCoreProduct.stock.isInStockExt())

            buttonAddCart
                .bindAddToCartRelay()
                .map {
                    // Each add-to-cart tap becomes a cart item with the quantity from the button.
                    // A null search query becomes an empty string, and an empty category path
                    // falls back to trackingCategory.
                    TopsUpdateCartItem(
                        sku = topsCoreProduct.sku,
                        name = topsCoreProduct.name,
                        quantity = it.qty,
                        price = topsCoreProduct.trackingPrice,
                        unit = topsCoreProduct.unit,
                        brand = topsCoreProduct.brand,
                        category = topsCoreProduct.trackingCategory,
                        imageUrlList = listOf(topsCoreProduct.imageUrl),
                        cloudinaryUrlList = listOf(topsCoreProduct.cloudinaryUrl),
                        shouldAnimation = true,
                        isAlcohol = topsCoreProduct.isAlcohol,
                        bundleOptions = topsProduct.run {
                            // Reads the model's topsProduct, which is the same object bind passes
                            // in. Only a Bundle carries options; a Simple product sends an empty
                            // list.
                            when (this) {
                                is TopsCoreProduct.Bundle -> this.bundleOptions
                                is TopsCoreProduct.Simple -> emptyList()
                            }
                        },
                        gtmData = topsCoreProduct.extensionAttributes.gtmData,
                        searchTerm = topsCoreProduct.algoliaTrackingData.query.orEmpty(),
                        queryId = topsCoreProduct.algoliaTrackingData.queryId,
                        productListBy = shopBySectionName,
                        productTypeName = productTypeName,
                        categoryId = topsCoreProduct.trackingCategoryId,
                        categoryPath = topsCoreProduct.trackingCategoryPathUrl.ifEmpty { topsCoreProduct.trackingCategory },
                        affiliation = topsCoreProduct.affiliation,
                        itemListName = itemListName,
                        urlKey = topsCoreProduct.urlKey,
                        contentGroup = contentGroup
                    )
                }
                .subscribeBy(onError = Timber::e, onNext = clickAddToCartRelay::accept)

            // Quantity changes pass through pickDelayedTypeBaseOnUserType with a duration of
            // 1_000, chosen by whether the user is a guest, before they are mapped.
            buttonAddCart
                .bindQtyRelay()
                .pickDelayedTypeBaseOnUserType(
                    userProfileProvider.isGuestUser,
                    duration = 1_000
                )
                .map {
                    // Same fields as the tap event, plus originalPrice. distinctUntilChanged then
                    // drops an item equal to the one before it, so the same quantity is not sent
                    // twice in a row.
                    TopsUpdateCartItem(
                        sku = topsCoreProduct.sku,
                        name = topsCoreProduct.name,
                        quantity = it.qty,
                        price = topsCoreProduct.trackingPrice,
                        unit = topsCoreProduct.unit,
                        brand = topsCoreProduct.brand,
                        category = topsCoreProduct.trackingCategory,
                        imageUrlList = listOf(topsCoreProduct.imageUrl),
                        cloudinaryUrlList = listOf(topsCoreProduct.cloudinaryUrl),
                        shouldAnimation = true,
                        isAlcohol = topsCoreProduct.isAlcohol,
                        bundleOptions = topsProduct.run {
                            when (this) {
                                is TopsCoreProduct.Bundle -> this.bundleOptions
                                is TopsCoreProduct.Simple -> emptyList()
                            }
                        },
                        gtmData = topsCoreProduct.extensionAttributes.gtmData,
                        searchTerm = topsCoreProduct.algoliaTrackingData.query.orEmpty(),
                        queryId = topsCoreProduct.algoliaTrackingData.queryId,
                        productListBy = shopBySectionName,
                        productTypeName = productTypeName,
                        categoryId = topsCoreProduct.trackingCategoryId,
                        categoryPath = topsCoreProduct.trackingCategoryPathUrl.ifEmpty { topsCoreProduct.trackingCategory },
                        affiliation = topsCoreProduct.affiliation,
                        itemListName = itemListName,
                        urlKey = topsCoreProduct.urlKey,
                        contentGroup = contentGroup,
                        originalPrice = topsCoreProduct.price
                    )
                }
                .distinctUntilChanged()
                .subscribeBy(onError = Timber::e, onNext = addToCartRelay::accept)
        }
    }
}
