/*
 * Binds one product card in the home grid to its view binding and turns taps on the card into
 * relay events. Epoxy sets the annotated attributes, and the caller sets the plain fields, before
 * bind runs. Bind fills in the images, prices, savings tag, badges and add-to-cart button. It then
 * subscribes to three streams: add-to-cart presses go to clickAddToCartRelay, quantity changes go
 * to addToCartRelay, and card clicks go to productRelay. Transition names are set in bind and
 * cleared in unbind, so a recycled view never keeps the previous product's names.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import kotlin.jvm.JvmField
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
import tech.valteno.tops.base.model.constant.TopsAddToCartButtonType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.databinding.ListNewItemProductGridHomeBinding
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_product_grid_home)
abstract class HomeProductGridModel : EpoxyViewBindingModelWithHolder<ListNewItemProductGridHomeBinding>() {
    /**
     * Read by bind, preloaderImages and both mappers, so it must be set before any of them run.
     */
    @EpoxyAttribute
    lateinit var product: TopsCoreProduct

    /**
     * Quantity already in the cart, shown by the button as its current quantity.
     */
    @JvmField
    @EpoxyAttribute
    var qty: Int = 0

    /**
     * Receives one cart item for each emission of the button's add-to-cart stream.
     */
    @EpoxyAttribute
    lateinit var clickAddToCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Receives a ProductRelay each time the card's selector view is clicked.
     */
    @EpoxyAttribute
    lateinit var productRelay: Relay<ProductRelay>

    /**
     * As an Epoxy attribute it takes part in model equality, so a new timestamp makes Epoxy treat
     * the model as changed.
     */
    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    /**
     * Supplies the user type, the guest flag and the alcohol-popup setting read during bind.
     */
    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * Receives quantity updates from the button after the delay step and distinctUntilChanged.
     */
    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Plain fields below are not Epoxy attributes, so they do not affect diffing and must be set
     * before bind. This one chooses the rounded savings tag over the flag text.
     */
    var flagCroPlpProductCardSavingPriceEnable: Boolean = false
    /**
     * Only matters when no special price is shown; then the price is drawn in black instead of the
     * primary color.
     */
    var shouldHighlightDiscountedPrice: Boolean = false
    /**
     * Sent as the position in ProductRelay; it stays -1 unless the caller sets it.
     */
    var index: Int = -1
    /**
     * Passed through cutOffSpace before it is used in transition names and in ProductRelay.
     */
    var sectionName: String = ""
    /**
     * Copied into every cart item the mappers build, together with contentGroup below.
     */
    var itemListName: String = ""
    var contentGroup: String = ""

    /**
     * Maps a button event to a cart item, taking the quantity from the event and every product
     * field from the product passed in.
     */
    private inner class AddToCartMapper constructor(private val product: TopsCoreProduct) :
        io.reactivex.rxjava3.functions.Function<TopsAddToCartButtonType, TopsUpdateCartItem> {
        override fun apply(type: TopsAddToCartButtonType): TopsUpdateCartItem {
            // Bundle options come from the outer model's product rather than the mapper's own
            // copy: a Bundle gives its options and a Simple gives an empty list. The when is used
            // as an expression with no else, so these two branches cover every subtype.
            return TopsUpdateCartItem(
                sku = product.sku,
                name = product.name,
                quantity = type.qty,
                price = product.trackingPrice,
                unit = product.unit,
                brand = product.brand,
                category = product.trackingCategory,
                imageUrlList = listOf(product.imageUrl),
                cloudinaryUrlList = listOf(product.cloudinaryUrl),
                shouldAnimation = true,
                isAlcohol = product.isAlcohol,
                bundleOptions = when (val currentProduct = this@HomeProductGridModel.product) {
                    is TopsCoreProduct.Bundle -> currentProduct.bundleOptions
                    is TopsCoreProduct.Simple -> emptyList()
                },
                gtmData = product.extensionAttributes.gtmData,
                itemListName = itemListName,
                urlKey = product.urlKey,
                contentGroup = contentGroup
            )
        }
    }

    /**
     * Builds the same cart item as AddToCartMapper and is applied to the quantity stream.
     */
    private inner class CartItemQtyMapper constructor(private val product: TopsCoreProduct) :
        io.reactivex.rxjava3.functions.Function<TopsAddToCartButtonType, TopsUpdateCartItem> {
        override fun apply(type: TopsAddToCartButtonType): TopsUpdateCartItem {
            return TopsUpdateCartItem(
                sku = product.sku,
                name = product.name,
                quantity = type.qty,
                price = product.trackingPrice,
                unit = product.unit,
                brand = product.brand,
                category = product.trackingCategory,
                imageUrlList = listOf(product.imageUrl),
                cloudinaryUrlList = listOf(product.cloudinaryUrl),
                shouldAnimation = true,
                isAlcohol = product.isAlcohol,
                bundleOptions = when (val currentProduct = this@HomeProductGridModel.product) {
                    is TopsCoreProduct.Bundle -> currentProduct.bundleOptions
                    is TopsCoreProduct.Simple -> emptyList()
                },
                gtmData = product.extensionAttributes.gtmData,
                itemListName = itemListName,
                urlKey = product.urlKey,
                contentGroup = contentGroup
            )
        }
    }

    /**
     * The cast requires a binding of this layout; any other ViewBinding throws ClassCastException.
     */
    private fun badgeImageViews(itemView: ViewBinding): List<AppCompatImageView> {
        val binding = itemView as ListNewItemProductGridHomeBinding
        return listOf(binding.imageView, binding.imageViewProductBadge, binding.imageViewBadgePrimary)
    }

    /**
     * A special price, when present, replaces the regular price. The color is black only when
     * there is no special price and highlighting is on; otherwise it is colorPrimary. The unit
     * suffix uses the same color.
     */
    private fun bindPrice(binding: ListNewItemProductGridHomeBinding, product: TopsCoreProduct) {
        val textColorRes =
            if (!product.shouldShowSpecialPrice && shouldHighlightDiscountedPrice) R.color.black else R.color.colorPrimary

        binding.textViewPrice.run {
            text = (if (product.shouldShowSpecialPrice) product.specialPrice else product.price)
                .displayPriceSuffixSuperScriptWithUnit(
                    context,
                    product.unit,
                    textColorRes,
                    R.dimen.text_unit_size_product_detail
                )
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    /**
     * orEmpty keeps the list at three entries even when no promotion badge is non-empty.
     */
    override fun preloaderImages(): List<String> {
        return listOf(
            product.cloudinaryUrl,
            product.productBadge,
            product.promotionBadges.firstOrNull { it.isNotEmpty() }.orEmpty()
        )
    }

    override fun ListNewItemProductGridHomeBinding.bind(context: Context) {
        // Section plus SKU keeps the names distinct when the same product appears in two sections.
        imageView.transitionName = "image_${sectionName.cutOffSpace}_${product.sku}"
        cardView.transitionName = "card_${sectionName.cutOffSpace}_${product.sku}"

        // Loads the cloudinary image and falls back to imageUrl if it fails.
        imageView.loadUrlWithFallbackAndPlaceholder(
            context,
            product.cloudinaryUrl,
            product.imageUrl,
            Resize.ONE_THIRD
        )

        // The button is reconfigured on every bind because recycled views keep the previous
        // product's settings.
        buttonAddCart.apply {
            nybSeasonalErrorMsg = product.nybSeasonalErrorMsg
            minQty = product.stock.minQty.toInt()
            currentQty = qty
            maxQty = product.stock.getMaxQuantity
            mUserType = userProfileProvider.getUserType()
            // Set for alcohol products. For any other product it is cleared so a recycled button
            // does not keep the previous value.
            mShowAlcohol = product.isAlcohol && !userProfileProvider.isShowAlcoholPopupAddToCart
        }

        if (product.shouldShowSpecialPrice) {
            textViewOriginalPrice.apply {
                visibility = View.VISIBLE
                text = product.price.displayPriceSuffixWithStrikeThroughSuperScript
            }
            if (flagCroPlpProductCardSavingPriceEnable) {
                textViewItemTagSavePrice.apply {
                    visibility = View.VISIBLE
                    // DecimalFormat("#") prints a whole number, for example 12.6 becomes "13".
                    text = context.getString(
                        R.string.product_save_price,
                        DecimalFormat("#").format(product.savePriceDisplay.toDouble()).toString()
                    )
                }
            } else {
                // Without the flag, the save amount is shown as given, without rounding.
                textViewFlag.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.product_save_price, product.savePriceDisplay)
                }
            }
        } else {
            // INVISIBLE keeps the space these views take while hiding values left over from a
            // recycled card.
            run {
                textViewItemTagSavePrice.visibility = View.INVISIBLE
                textViewOriginalPrice.visibility = View.INVISIBLE
                textViewFlag.visibility = View.INVISIBLE
            }
        }

        bindPrice(this, product)
        buttonAddCart.binding.buttonAddToCart.text =
            if (product.stock.isInStockExt()) context.getString(R.string.add_to_cart) else context.getString(R.string.out_of_stock)
        textViewName.text = product.name
        // Remark HTML is rendered compactly; an empty remark sets empty text so a recycled view is
        // cleared.
        textViewRemark.text = if (product.productRemark.isNotEmpty()) {
            HtmlCompat.fromHtml(product.productRemark, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else ""

        // The badge is loaded only for a non-empty URL and is removed from layout otherwise.
        imageViewProductBadge.apply {
            if (product.productBadge.isNotEmpty()) {
                loadUrl(context, product.productBadge)
            }
            visibility = if (product.productBadge.isNotEmpty()) View.VISIBLE else View.GONE
        }

        product.promotionBadges.firstOrNull { it.isNotEmpty() }?.let { url ->
            imageViewBadgePrimary.loadUrl(context, url)
        }

        // any { non-empty } matches the firstOrNull above, so the view is visible exactly when a
        // badge was loaded.
        imageViewBadgePrimary.visibility =
            if (product.promotionBadges.any { it.isNotEmpty() }) View.VISIBLE else View.GONE

        buttonAddCart.binding.buttonAddToCart.text =
            if (product.stock.isInStockExt()) context.getString(R.string.add_to_cart) else context.getString(R.string.out_of_stock)

        // Out-of-stock products get a disabled button as well as the out-of-stock label.
        buttonAddCart.setEnableButton(
            product.stock.isInStockExt())

        // Each press is mapped to a cart item and passed on; errors are logged with Timber.
        buttonAddCart.bindAddToCartRelay()
            .map(AddToCartMapper(product))
            .subscribeBy(onError = {
                Timber.e(it)
            }) { clickAddToCartRelay.accept(it) }

        // Passes the guest flag and 1000L to pickDelayedTypeBaseOnUserType. distinctUntilChanged
        // then drops an item equal to the one just sent.
        buttonAddCart.bindQtyRelay()
            .pickDelayedTypeBaseOnUserType(userProfileProvider.isGuestUser, 1000L)
            .map(CartItemQtyMapper(product))
            .distinctUntilChanged()
            .subscribeBy (onError =  {
                ignoreCartError(it)
            }) { forwardAddToCart(it) }

        // The card and image views travel with the product so the receiver can use them for the
        // shared transition.
        selectorView
            .clicks()
            .map {
                ProductRelay(
                    coreProduct = product,
                    itemView = cardView,
                    imageView = imageView,
                    position = index,
                    sectionName = sectionName.cutOffSpace
                )
            }.subscribeBy (onError =  {
                    ignoreClickError(it)
                }) {
                productRelay.accept(
                    it
                )
            }
    }

    /**
     * The holder gets badgeImageViews as a lambda, so it can reach the three image views of
     * whatever binding it holds.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder {
        return EpoxyViewBindingHolder(this.javaClass) { badgeImageViews(it) }
    }

    /**
     * Clearing the names stops a recycled view from colliding with the transition names of the
     * card bound next.
     */
    override fun ListNewItemProductGridHomeBinding.unbind(context: Context) {
        imageView.transitionName = ""
        cardView.transitionName = ""
    }

    private fun forwardAddToCart(product: TopsUpdateCartItem) {
        addToCartRelay.accept(product)
    }

    private fun ignoreCartError(it: Throwable) {

    }

    private fun ignoreClickError(it: Throwable) {

    }
}
