/*
 * Renders one product card in an instant-search grid and turns its taps into relay events. bind
 * fills the image, name, remark, badges, prices, savings tag and freshness label from topsProduct,
 * and sets the add-to-cart button's limits. It then calls setButtonAddCart, which subscribes to
 * the button's two streams. Each stream builds a TopsUpdateCartItem tagged with the search term,
 * query id and section name. Card taps reach productRelay with the views and transition names
 * built from sectionName and sku, and unbind clears those names.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import tech.valteno.tops.base.extension.displayPriceSuffixWithStrikeThroughSuperScript
import tech.valteno.tops.base.extension.displayPriceSuffixSuperScriptWithUnit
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

@EpoxyModelClass(layout = R.layout.list_new_item_product_grid)
abstract class InstantSearchGridItemModel :
    EpoxyViewBindingModelWithHolder<ListNewItemProductGridBinding>() {

    @EpoxyAttribute
    lateinit var topsProduct: TopsCoreProduct

    /**
     * Quantity already in the cart, handed to the button as currentQty on each bind.
     */
    @EpoxyAttribute
    @JvmField
    var qty: Int = 0

    /**
     * Receives a ProductRelay each time the card's selectorView is tapped.
     */
    @EpoxyAttribute
    lateinit var productRelay: Relay<ProductRelay>

    /**
     * Receives items from the button's quantity stream, after the delay step and duplicate
     * filtering.
     */
    @EpoxyAttribute
    lateinit var addToCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Receives items from the button's initial add-to-cart stream.
     */
    @EpoxyAttribute
    lateinit var clickAddToCartRelay: Relay<TopsUpdateCartItem>

    /**
     * Supplies the guest flag for the quantity delay, the user type, and whether the alcohol popup
     * was switched off.
     */
    @EpoxyAttribute
    lateinit var userProfileProvider: UserProfileProvider

    @EpoxyAttribute
    lateinit var timestamp: LocalTime

    /**
     * Gates the freshness label and maps category uids to a FreshnessCategoryType.
     */
    @EpoxyAttribute
    lateinit var remoteConfigProvider: RemoteConfigProvider

    /**
     * searchTerm, queryId and shopBySectionName are copied into every cart item built by either
     * button stream.
     */
    @EpoxyAttribute
    lateinit var searchTerm: String

    @EpoxyAttribute
    lateinit var queryId: String

    @EpoxyAttribute
    lateinit var shopBySectionName: String

    @EpoxyAttribute
    @JvmField
    var isCROFreshnessGuaranteeFlagEnable: Boolean = false

    /**
     * Passed unchanged into each ProductRelay; -1 when never assigned.
     */
    var index = -1
    /**
     * Passed through cutOffSpace and used in the "image_" and "card_" transition names and in
     * ProductRelay, so cards for the same sku in different sections get distinct names.
     */
    var sectionName: String = ""
    /**
     * Running count used only for non-saleable products: starting at 0, two quantity events yield
     * -1 and then -2.
     */
    var cnt = 0
    /**
     * When true and no special price applies, the price is drawn in black instead of colorPrimary.
     */
    var highlightDiscountedPrice: Boolean = false
    /**
     * Chooses which view shows the savings text and whether that amount is rounded.
     */
    var flagCroPlpProductCardSavingPriceEnable: Boolean = false

    private fun applyContentLayout(product: TopsCoreProduct, view: View) {}

    /**
     * Builds two streams from the same button: one for the first add and one for later quantity
     * changes. The product passed in is topsProduct, so both field reads and the when on
     * topsProduct describe the same product.
     */
    private fun setButtonAddCart(
        binding: ListNewItemProductGridBinding,
        product: TopsCoreProduct,
        context: Context
    ) {
        binding.buttonAddCart.binding.buttonAddToCart.text = when {
            product.stock.isInStockExt() -> context.getString(R.string.add_to_cart)
            else -> context.getString(R.string.out_of_stock)
        }

        binding.buttonAddCart.setEnableButton(product.stock.isInStockExt())

        // The item takes its quantity from the emitted event. Bundle options come only from Bundle
        // products, and Simple products get an empty list.
        var addToCartButtonType = binding
            .buttonAddCart
            .bindAddToCartRelay()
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
                    when (val currentProduct = topsProduct) {
                        is TopsCoreProduct.Bundle -> currentProduct.bundleOptions
                        is TopsCoreProduct.Simple -> emptyList()
                    },
                    product.extensionAttributes.gtmData,
                    searchTerm,
                    queryId,
                    shopBySectionName,
                    urlKey = product.urlKey,
                    affiliation = product.affiliation,
                    contentGroup = "SearchResults"
                )
            }

        // Errors are logged rather than rethrown, so a failure is only visible in the logs.
        addToCartButtonType
            .subscribeBy(
                onError = { timber.log.Timber.e(it) },
                onNext = clickAddToCartRelay::accept
            )

        // Quantity changes go through pickDelayedTypeBaseOnUserType with the guest flag and 1000
        // ms before they are mapped.
        addToCartButtonType = binding
            .buttonAddCart
            .bindQtyRelay()
            .pickDelayedTypeBaseOnUserType(userProfileProvider.isGuestUser, 1000L)
            .map {
                // Products that are not saleable count down locally instead of using the button's quantity
                val quantity = if (topsProduct.isSaleable) {
                    it.qty
                } else {
                    cnt = cnt.dec()
                    cnt
                }
                // Unlike the first stream, this item also carries originalPrice = product.price.
                // The distinctUntilChanged that follows drops any item equal to the one before it.
                TopsUpdateCartItem(
                    product.sku,
                    product.name,
                    quantity,
                    product.trackingPrice,
                    product.unit,
                    product.brand,
                    product.trackingCategory,
                    listOf(product.imageUrl),
                    listOf(product.cloudinaryUrl),
                    true,
                    product.isAlcohol,
                    when (val currentProduct = topsProduct) {
                        is TopsCoreProduct.Bundle -> currentProduct.bundleOptions
                        is TopsCoreProduct.Simple -> emptyList()
                    },
                    product.extensionAttributes.gtmData,
                    searchTerm,
                    queryId,
                    shopBySectionName,
                    affiliation = product.affiliation,
                    urlKey = product.urlKey,
                    contentGroup = "SearchResults",
                    originalPrice = product.price
                )
            }
            .distinctUntilChanged()

        addToCartButtonType
            .subscribeBy(
                onError = { timber.log.Timber.e(it) },
                onNext = addToCartRelay::accept
            )
    }

    /**
     * The lambda casts the item view to the binding and hands the holder the product image and
     * both badge image views.
     */
    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder =
        EpoxyViewBindingHolder(this::class.java) { itemView ->
            val binding = itemView as ListNewItemProductGridBinding
            listOf(binding.imageView, binding.imageViewProductBadge, binding.imageViewBadgePrimary)
        }

    /**
     * The color resource selects both the price text styling and the text color. Special price
     * shown: specialPrice in colorPrimary. No special price and highlightDiscountedPrice true:
     * price in black. No special price and highlight false: price in colorPrimary.
     */
    private fun bindPrice(product: TopsCoreProduct, textViewPrice: MaterialTextView) {
        val priceText =
            if (!product.shouldShowSpecialPrice && highlightDiscountedPrice) R.color.black else R.color.colorPrimary
        val displayPrice = if (product.shouldShowSpecialPrice) {
            product.specialPrice
        } else {
            product.price
        }

        textViewPrice.text =
            displayPrice.displayPriceSuffixSuperScriptWithUnit(
                textViewPrice.context,
                product.unit,
                priceText,
                R.dimen.text_unit_size_product_detail
            )
        textViewPrice.setTextColor(
            ContextCompat.getColor(
                textViewPrice.context,
                priceText
            )
        )
    }

    /**
     * Always returns three entries, using an empty string when no promotion badge is non-empty.
     */
    override fun preloaderImages(): List<String> {
        return listOf(
            topsProduct.cloudinaryUrl,
            topsProduct.productBadge,
            topsProduct.promotionBadges.firstOrNull { it.isNotEmpty() } ?: ""
        )
    }

    override fun ListNewItemProductGridBinding.bind(context: Context) {

        imageView.transitionName = "image_" + sectionName.cutOffSpace + "_" + topsProduct.sku
        cardView.transitionName = "card_" + sectionName.cutOffSpace + "_" + topsProduct.sku

        // Loads the Cloudinary image at one third size, with imageUrl as the fallback.
        imageView.loadUrlWithFallbackAndPlaceholder(
            context = context,
            imageUrl = topsProduct.cloudinaryUrl,
            fallbackUrl = topsProduct.imageUrl,
            resize = Resize.ONE_THIRD
        )

        textViewName.text = topsProduct.name
        // Remarks are parsed as compact HTML. An empty remark clears the text, so a recycled view
        // shows no old remark.
        textViewRemark.text =
            if (topsProduct.productRemark.isNotEmpty()) HtmlCompat.fromHtml(
                topsProduct.productRemark,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ) else ""

        // The badge loads only when its URL is non-empty, and the view is GONE otherwise so a
        // recycled card hides the previous badge.
        imageViewProductBadge.apply {
            if (topsProduct.productBadge.isNotEmpty()) {
                loadUrl(
                    context = context,
                    imageUrl = topsProduct.productBadge
                )
            }

            visibility = if (topsProduct.productBadge.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Only the first non-empty promotion badge is loaded. The visibility check below uses the
        // same non-empty test, so the view shows exactly when a URL was loaded.
        val promoBadge = topsProduct.promotionBadges.firstOrNull { it.isNotEmpty() }
        promoBadge?.let { url ->
            imageViewBadgePrimary.loadUrl(context = context, imageUrl = url)
        }

        imageViewBadgePrimary.visibility =
            if (topsProduct.promotionBadges.any { it.isNotEmpty() }) View.VISIBLE else View.GONE

        // These fields are set before setButtonAddCart subscribes to the button streams.
        buttonAddCart.apply {
            nybSeasonalErrorMsg = topsProduct.nybSeasonalErrorMsg
            // toInt truncates any fractional minimum quantity.
            minQty = topsProduct.stock.minQty.toInt()
            currentQty = qty
            // A non-saleable product gets a maximum of 0.
            maxQty = if (topsProduct.isSaleable) topsProduct.stock.getMaxQuantity else 0
            mUserType = userProfileProvider.userType
            if (topsProduct.isAlcohol) {
                // Only alcohol products can turn this flag on. The popup shows when the user has
                // not yet opted out of it.
                mShowAlcohol = !userProfileProvider.isShowAlcoholPopupAddToCart
            } else {
                mShowAlcohol = false
            }
        }

        applyContentLayout(topsProduct, layoutContent)

        // With a special price, the struck-through regular price is shown along with a savings
        // text.
        if (topsProduct.shouldShowSpecialPrice) {
            textViewOriginalPrice.apply {
                visibility = View.VISIBLE
                text = topsProduct.price.displayPriceSuffixWithStrikeThroughSuperScript
            }
            // The flagged style rounds the saving with DecimalFormat("#"), so 12.6 shows as 13.
            // The other style shows savePriceDisplay as it is.
            if (this@InstantSearchGridItemModel.flagCroPlpProductCardSavingPriceEnable) {
                textViewTagSavePrice.apply {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.product_save_price, DecimalFormat("#").format(
                            topsProduct.savePriceDisplay.toDouble()
                        ).toString()
                    )
                }
            } else {
                textViewFlag.apply {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.product_save_price,
                        topsProduct.savePriceDisplay
                    )
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the space of these views in the layout.
            textViewTagSavePrice.visibility = View.INVISIBLE
            textViewOriginalPrice.visibility = View.INVISIBLE
            textViewFlag.visibility = View.INVISIBLE
        }

        bindPrice(topsProduct, textViewPrice)

        setButtonAddCart(this, topsProduct, context)
        imageView.transitionName = "image_" + sectionName.cutOffSpace + "_" + topsProduct.sku
        cardView.transitionName = "card_" + sectionName.cutOffSpace + "_" + topsProduct.sku

        // Each tap becomes a ProductRelay carrying the card and image views, whose transition
        // names were set just above.
        selectorView
            .clicks()
            .map {
                ProductRelay(
                    topsProduct,
                    cardView,
                    imageView,
                    index,
                    sectionName.cutOffSpace
                )
            }
            .subscribeBy(
                onError = { timber.log.Timber.e(it) },
                onNext = productRelay::accept)

        // The freshness label needs the remote flag on and a non-empty fresh-category list.
        if (remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled() && !remoteConfigProvider.getFreshProductCategoryList().isEmpty()) {

            val categoryType = remoteConfigProvider.getFreshnessCategoryType(
                topsProduct.categoryUids
            )

            textViewProductFreshnessDesc.text =
                categoryType.shortDesc(context)
            // An Unknown category hides the label but keeps its space, while the else branch
            // removes it with GONE.
            textViewProductFreshnessDescLinearLayout.isInvisible =
                categoryType == FreshnessCategoryType.Unknown
        } else {
            textViewProductFreshnessDescLinearLayout.isVisible = false
        }
    }

    /**
     * Clears the transition names so a recycled view does not keep another product's names.
     */
    override fun ListNewItemProductGridBinding.unbind(context: Context) {
        imageView.transitionName = ""
        cardView.transitionName = ""
    }
}
