/*
 * Binds one primary product of a cart bundle to its list row: image, title, quantity, line price,
 * promotion rows and money-back badge. Display values come from topsCartItemBundleInfo, while
 * topsCartTotalBundle supplies the stock limits and the fields sent back when the quantity
 * changes. Card taps go through CartItemRelayMapper into productDetailRelay. Stepper changes are
 * debounced, wrapped in a TopsUpdateCartItem and pushed to updateCartRelay. unbind clears the
 * transition names that bind may set.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixAllStrikeThrough
import tech.valteno.tops.base.extension.displayPriceSuffixFraction
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListNewItemCartBundlePrimaryBinding

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_cart_bundle_primary)
abstract class CartItemBundlePrimaryModel : EpoxyViewBindingModelWithHolder<ListNewItemCartBundlePrimaryBinding>() {

    @EpoxyAttribute lateinit var productDetailRelay: Relay<CartItemRelay>
    @EpoxyAttribute lateinit var updateCartRelay: Relay<TopsUpdateCartItem>
    @EpoxyAttribute lateinit var topsCartTotalBundle: TopsCartTotalBundle
    @EpoxyAttribute lateinit var topsCartItemBundleInfo: TopsCartItemBundleInfo
    @EpoxyAttribute @JvmField var sectionName: String = ""

    /**
     * Not an EpoxyAttribute, so it is set on the model directly and passed unchanged to the
     * stepper as originalQty; it may stay null.
     */
    var originalBundleQty: Int? = null

    override fun ListNewItemCartBundlePrimaryBinding.bind(context: Context) {
        // Transition names are set only for a non-empty section, and they combine section and sku,
        // e.g. section "cart" and sku "A1" give "image_cart_A1" and "card_cart_A1".
        if (sectionName.isNotEmpty()) {
            imageView.transitionName = "image_${sectionName}_${topsCartItemBundleInfo.originSku}"
            layoutContent.transitionName = "card_${sectionName}_${topsCartItemBundleInfo.originSku}"
        }

        val hasPromoBadge = topsCartItemBundleInfo.originImagePromoBadge.isNotEmpty()
        imageViewPromoBadge.visibility = (if (hasPromoBadge) View.VISIBLE else View.GONE)

        imageView.loadUrl(context, topsCartItemBundleInfo.originImageUrl)
        textViewTitle.text = topsCartItemBundleInfo.originName
        textViewQty.text = topsCartItemBundleInfo.originQty.toString()

        imageViewPromoBadge.loadUrl(context, topsCartItemBundleInfo.originImagePromoBadge)

        // Line total is base price times quantity, e.g. 25.5 × 3 shown as 76.50.
        textViewSpecialPrice.text = (topsCartItemBundleInfo.originBasePrice * topsCartItemBundleInfo.originQty).displayPriceSuffixWithTwoDecimal

        // With a special price, this row shows the struck-through normal price; otherwise it shows
        // the promotion text, which may be empty.
        textViewPromotionTitle.text =
            if (topsCartItemBundleInfo.originShouldShowSpecialPrice) topsCartItemBundleInfo.originNormalPrice.displayPriceSuffixAllStrikeThrough
            else topsCartItemBundleInfo.originPromotionText

        // The else branch is never seen, because the next line hides this view whenever no special
        // price is shown.
        textViewPromotionSpecialPrice.text =
            if (topsCartItemBundleInfo.originShouldShowSpecialPrice) context.getString(R.string.price_per_unit_trim, topsCartItemBundleInfo.originBasePrice.displayPriceSuffixFraction, topsCartItemBundleInfo.originUnit)
            else topsCartItemBundleInfo.originNormalPrice.toString()

        textViewPromotionSpecialPrice.visibility = (if (topsCartItemBundleInfo.originShouldShowSpecialPrice) View.VISIBLE else View.GONE)
        // An empty promotion text with no special price leaves this row hidden.
        textViewPromotionTitle.visibility = (if (textViewPromotionTitle.text.isNotEmpty()) View.VISIBLE else View.GONE)
        // This final badge visibility replaces the one set from hasPromoBadge above. The badge
        // shows when either promotion row is visible.
        imageViewPromoBadge.visibility = (if (textViewPromotionSpecialPrice.visibility == View.VISIBLE || textViewPromotionTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE)
        // Only a positive point count shows the money-back badge and name. Their text and image
        // are loaded only in that case.
        val hasMoneyBack = topsCartItemBundleInfo.originMoneyBackPoint > 0
        imageViewMoneyBackBadge.visibility = (if (hasMoneyBack) View.VISIBLE else View.GONE)
        textViewMoneyBack.visibility = (if (hasMoneyBack) View.VISIBLE else View.GONE)
        if (hasMoneyBack) {
            textViewMoneyBack.text = topsCartItemBundleInfo.originMoneyBackName
            imageViewMoneyBackBadge.loadUrl(context, topsCartItemBundleInfo.originMoneyBackImage)
        }

        // Each card click emits the sku, image URL, image and card views and section name into
        // productDetailRelay. Errors are logged.
        layoutContent.clicks()
            .map(CartItemRelayMapper(topsCartItemBundleInfo, this, this@CartItemBundlePrimaryModel))
            .subscribeBy(onNext = productDetailRelay::accept, onError = Timber::e)

        viewQty.run {
            this.currentQty = topsCartItemBundleInfo.originQty
            this.originalQty = originalBundleQty
            // Limits come from the core product whose sku matches this item. A missing product,
            // stock or limit falls back to 0.
            topsCartTotalBundle.coreProducts.find { it.sku == topsCartItemBundleInfo.originSku }?.stock?.minQty?.toInt().let { this.minQty = it ?: 0 }
            topsCartTotalBundle.coreProducts.find { it.sku == topsCartItemBundleInfo.originSku }?.stock?.getMaxQuantity.let { this.maxQty = it ?: 0 }

            // Only the last quantity after a one-second pause is sent, e.g. taps 2→3→4 within a
            // second produce one update with 4.
            this.bindQtyRelay()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .map {
                    // Apart from sku, name and quantity, the fields come from the bundle total
                    // rather than this item. gtmData comes from the first core product, or is a
                    // default GTMData.
                    TopsUpdateCartItem(
                        sku = topsCartItemBundleInfo.originSku,
                        name = topsCartItemBundleInfo.originName,
                        quantity = it.qty,
                        price = topsCartTotalBundle.basePriceInclTax,
                        unit = topsCartTotalBundle.unit,
                        brand = topsCartTotalBundle.brand,
                        category = topsCartTotalBundle.category,
                        imageUrlList = topsCartTotalBundle.imageUrlList,
                        cloudinaryUrlList = topsCartTotalBundle.cloudinaryUrlList,
                        false,
                        isAlcohol = topsCartTotalBundle.isAlcohol,
                        bundleOptions = topsCartTotalBundle.bundleOptions,
                        gtmData = topsCartTotalBundle.coreProducts.firstOrNull()?.extensionAttributes?.gtmData ?: GTMData(),
                        urlKey = topsCartTotalBundle.urlkey,
                        queryId = "Cart"
                    )
                }
                .distinctUntilChanged()
                .subscribeBy(
                    onNext = updateCartRelay::accept,
                    onError = ::ignoreError
                )
        }
    }

    /**
     * Resets the transition names, because bind leaves them untouched when sectionName is empty
     * and a recycled view would otherwise keep stale names.
     */
    override fun ListNewItemCartBundlePrimaryBinding.unbind(context: Context) {
        imageView.transitionName = ""
        layoutContent.transitionName = ""
    }

    /**
     * Used as the quantity stream's onError. An error ends that subscription silently, with
     * nothing logged.
     */
    private fun ignoreError(error: Throwable) {
        // ignore
    }

}
