/*
 * Binds one product card in a seasonal home grid as an Epoxy view-binding model and turns its taps
 * into relay events. bind fills the card from product, qty and style: transition names, border,
 * images and badges, the add-to-cart widget's limits, prices and remark. It then subscribes three
 * streams: the add-to-cart tap goes to clickAddToCartRelay, quantity changes pass through a
 * user-type delay to addToCartRelay, and a card tap sends a ProductRelay to productRelay. unbind
 * clears the transition names set in bind, and preloaderImages and createNewHolder list the three
 * image URLs and image views in matching order.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import kotlin.jvm.JvmField
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
import tech.valteno.tops.base.extension.displayPriceSuffixWithStrikeThroughSuperScript
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.pickDelayedTypeBaseOnUserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListNewItemProductSeasonalGridHomeBinding
import tech.valteno.tops.home.model.SeasonalStyle
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_product_seasonal_grid_home)
abstract class HomeProductSeasonalGridModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductSeasonalGridHomeBinding>() {

    /**
     * index, sectionName and itemListName are plain fields, not EpoxyAttributes, so they are left
     * out of the generated equality and changing only them does not make Epoxy rebind; index stays
     * -1 in the ProductRelay unless the caller sets it.
     */
    var index: Int = -1
    var sectionName: String = ""
    var itemListName: String = ""

    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    @EpoxyAttribute
    lateinit var product: TopsCoreProduct

    @EpoxyAttribute
    @JvmField
    var qty: Int = 0

    /**
     * timestamp is not read in bind, but as an attribute it takes part in the generated equality,
     * so a new value makes Epoxy treat the model as changed.
     */
    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    @EpoxyAttribute
    lateinit var productRelay: Relay<ProductRelay>

    @EpoxyAttribute
    lateinit var clickAddToCartRelay: Relay<TopsUpdateCartItem>

    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Picks which label shows the saving when a special price applies: textViewItemTagSavePrice
     * with a rounded amount if true, textViewFlag otherwise.
     */
    var flagCroPlpProductCardSavingPriceEnable = false

    var highlightDiscountedPrice = false

    @EpoxyAttribute
    lateinit var style: SeasonalStyle

    /**
     * The price shown is specialPrice when shouldShowSpecialPrice holds, else price. The colour is
     * colorPrimary in every case except no special price with highlightDiscountedPrice true, which
     * gives black.
     */
    private fun bindPrice(product: TopsCoreProduct, textViewPrice: MaterialTextView) {
        val color = when {
            product.shouldShowSpecialPrice -> R.color.colorPrimary
            highlightDiscountedPrice -> R.color.black
            else -> R.color.colorPrimary
        }
        val price = when {
            product.shouldShowSpecialPrice -> product.specialPrice
            else -> product.price
        }
        textViewPrice.text = price.displayPriceSuffixSuperScriptWithUnit(
            textViewPrice.context,
            product.unit,
            color,
            R.dimen.text_unit_size_product_detail
        )
        // Sets the base text colour to the same resource passed to the span extension, so text
        // outside its spans matches.
        textViewPrice.setTextColor(ContextCompat.getColor(textViewPrice.context, color))
    }

    /**
     * The order matches the image views in createNewHolder: main image, product badge, first
     * non-empty promotion badge. An empty string stands in when there is none, so the list always
     * has three entries.
     */
    override fun preloaderImages(): List<String> {
        return listOf(
            product.cloudinaryUrl,
            product.productBadge,
            product.promotionBadges.firstOrNull { it.isNotEmpty() } ?: ""
        )
    }

    /**
     * Clears the names set in bind so a recycled view does not keep another product's transition
     * name.
     */
    override fun ListNewItemProductSeasonalGridHomeBinding.unbind(context: Context) {
        imageView.transitionName = ""
        cardView.transitionName = ""
    }

    override fun ListNewItemProductSeasonalGridHomeBinding.bind(context: Context) {

        // Combines the section name, passed through cutOffSpace, with the SKU, so the same SKU in
        // two sections gets distinct names; ProductRelay below carries the same section key.
        imageView.transitionName = "image_${sectionName.cutOffSpace}_${product.sku}"

        cardView.transitionName = "card_${sectionName.cutOffSpace}_${product.sku}"

        style.mobileApp.run {
            // Color.parseColor throws on strings it cannot parse, so the isHexColor check must
            // come first. In the else branch only the colour is reset, and the stroke width is
            // left as it was.
            if (borderColor.isNotEmpty() && borderColor.isHexColor()) {
                cardView.strokeColor = Color.parseColor(borderColor)
                cardView.strokeWidth = context.resources.getDimension(R.dimen.home_product_seasonal_border).toInt()
            } else {
                cardView.strokeColor = ContextCompat.getColor(context, R.color.white)
            }
        }

        // The stream lambdas below capture this local, so each cart item they build uses the
        // product bound here.
        val product = this@HomeProductSeasonalGridModel.product

        imageView.loadUrlWithFallbackAndPlaceholder(
            context,
            product.cloudinaryUrl,
            product.imageUrl
        )
        buttonAddCart.run {
            nybSeasonalErrorMsg = this@HomeProductSeasonalGridModel.product.nybSeasonalErrorMsg
            minQty = product.stock.minQty.toInt()
            currentQty = this@HomeProductSeasonalGridModel.qty
            maxQty =  product.stock.getMaxQuantity
            mUserType = userProfileProvider.getUserType()
            // mShowAlcohol is set on every bind: the inverse of isShowAlcoholPopupAddToCart for
            // alcohol products, false for any other.
            mShowAlcohol = product.isAlcohol && !userProfileProvider.isShowAlcoholPopupAddToCart
        }

        if (product.shouldShowSpecialPrice) {
            textViewOriginalPrice.run {
                visibility = View.VISIBLE
                // With a special price, the regular price is shown struck through next to the
                // special price drawn by bindPrice.
                text = product.price.displayPriceSuffixWithStrikeThroughSuperScript
            }

            if (flagCroPlpProductCardSavingPriceEnable) {
                textViewItemTagSavePrice.run {
                    visibility = View.VISIBLE
                    // DecimalFormat("#") prints no decimals and rounds half-even, so a saving of
                    // 12.5 shows as 12 and 13.5 as 14. The textViewFlag branch prints
                    // savePriceDisplay in its own toString form.
                    text = context.getString(
                        R.string.product_save_price,
                        DecimalFormat("#").format(product.savePriceDisplay.toDouble())
                            .toString()
                    )
                }
            } else {
                textViewFlag.run {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.product_save_price,
                        product.savePriceDisplay.toString()
                    )
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps these views' space, so cards without a special
            // price keep the same layout.
            run {
                textViewItemTagSavePrice.visibility = View.INVISIBLE
                textViewOriginalPrice.visibility = View.INVISIBLE
                textViewFlag.visibility = View.INVISIBLE
            }
        }

        bindPrice(this@HomeProductSeasonalGridModel.product, textViewPrice)

        buttonAddCart.binding.buttonAddToCart.text = when {
            product.stock.isInStockExt() -> context.getString(R.string.add_to_cart)
            else -> context.getString(R.string.out_of_stock)
        }
        textViewName.text = product.name
        textViewRemark.text = if (product.productRemark.isNotEmpty()) {
            // Compact mode with these separator flags puts a single line break after divs,
            // headings, lists, list items and paragraphs in the remark HTML.
            HtmlCompat.fromHtml(
                product.productRemark,
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            )
        } else {
            ""
        }

        imageViewProductBadge.run {
            if (product.productBadge.isNotEmpty()) {
                imageViewProductBadge.loadUrl(context, product.productBadge)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Only the first non-empty promotion badge is loaded. The visibility check below is true
        // exactly when such a badge exists.
        val primaryBadge = product.promotionBadges.firstOrNull { it.isNotEmpty() }
        if (primaryBadge != null) {
            imageViewBadgePrimary.loadUrl(context, primaryBadge)
        }

        imageViewBadgePrimary.visibility =
            if (product.promotionBadges.any { it.isNotEmpty() }) View.VISIBLE else View.GONE

        buttonAddCart.binding.buttonAddToCart.text = when {
            product.stock.isInStockExt() -> context.getString(R.string.add_to_cart)
            else -> context.getString(R.string.out_of_stock)
        }

        // The button's enabled state follows the same stock check as its label.
        buttonAddCart.setEnableButton(product.stock.isInStockExt())

        // Each add-to-cart tap is turned into a cart item for clickAddToCartRelay; errors are
        // logged with Timber. The when needs no else, so a new TopsCoreProduct subtype must be
        // handled here and in the stream below.
        buttonAddCart.bindAddToCartRelay()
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
                    when (product) {
                        is TopsCoreProduct.Bundle -> product.bundleOptions
                        is TopsCoreProduct.Simple -> listOf()
                    },
                    product.extensionAttributes.gtmData
                )
            }
            .subscribeBy(onError = { Timber.e(it) }, onNext = clickAddToCartRelay::accept)

        // Quantity changes pass through pickDelayedTypeBaseOnUserType with the guest flag and 1000
        // ms, then become cart items. distinctUntilChanged drops an item that equals the one
        // before it, so only a changed item reaches addToCartRelay.
        buttonAddCart.bindQtyRelay().pickDelayedTypeBaseOnUserType(
            userProfileProvider.isGuestUser, 1000L
        ).map {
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
                when (product) {
                    is TopsCoreProduct.Bundle -> product.bundleOptions
                    is TopsCoreProduct.Simple -> listOf()
                },
                product.extensionAttributes.gtmData
            )
        }.distinctUntilChanged()
            .subscribeBy(onError = this@HomeProductSeasonalGridModel::ignoreAddToCartError, onNext = this@HomeProductSeasonalGridModel::forwardAddToCart)

        // A tap anywhere on selectorView sends the product with cardView and imageView to
        // productRelay, so the receiver can use them as shared-element views for the transition
        // names set above.
        selectorView.clicks().map {
            ProductRelay(
                this@HomeProductSeasonalGridModel.product,
                cardView,
                imageView,
                index,
                sectionName.cutOffSpace
            )
        }.subscribeBy(
            onError = this@HomeProductSeasonalGridModel::ignoreClickAddToCartError,
            onNext = productRelay::accept
        )
    }

    private fun forwardAddToCart(item: TopsUpdateCartItem) {
        addToCartRelay.accept(item)
    }

    private fun ignoreClickAddToCartError(throwable: Throwable) {

    }

    private fun ignoreAddToCartError(throwable: Throwable) {

    }

    /**
     * The cast assumes the holder's binding comes from this model's layout. The three views are
     * listed in the same order as the URLs from preloaderImages.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder =
        EpoxyViewBindingHolder(javaClass) { itemView: ViewBinding ->
            val binding = itemView as ListNewItemProductSeasonalGridHomeBinding
            listOf<AppCompatImageView>(binding.imageView, binding.imageViewProductBadge, binding.imageViewBadgePrimary)
        }
}
