/*
 * Binds one cart line item into an Epoxy view-binding row, filling its image, title, quantity
 * bounds, promotion badge, prices, promotion suggestions and online-promotion savings from a
 * TopsCartTotalBundle. A tap on the card becomes a CartItemRelay that is pushed to
 * productDetailRelay. Quantity changes are debounced, turned into TopsUpdateCartItem values and
 * pushed to updateCartRelay. The lateinit attributes must be set before bind runs. unbind clears
 * the transition names that bind may have set.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.min
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.displayPriceSuffixAllStrikeThrough
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.base.extension.getMaxQuantity
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.PromotionSuggestion
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.model.constant.PromotionSuggestionType
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListNewItemCartBinding
import timber.log.Timber

/**
 * Epoxy generates the concrete model subclass from this abstract class and uses list_new_item_cart
 * as its layout.
 */
@EpoxyModelClass(layout = R.layout.list_new_item_cart)
abstract class NewCartItemModel : EpoxyViewBindingModelWithHolder<ListNewItemCartBinding>() {

    /**
     * Every value the row shows is read from this bundle; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var topsCartTotalBundle: TopsCartTotalBundle

    /**
     * When empty, bind assigns no transition names. The value is also forwarded in each
     * CartItemRelay.
     */
    @EpoxyAttribute
    @JvmField
    var sectionName: String = ""

    /**
     * Receives one CartItemRelay per tap on layoutContent.
     */
    @EpoxyAttribute
    lateinit var productDetailRelay: Relay<CartItemRelay>

    /**
     * Receives the debounced quantity updates built in bind.
     */
    @EpoxyAttribute
    lateinit var updateCartRelay: Relay<TopsUpdateCartItem>

    /**
     * bind does not read it, but as an Epoxy attribute it takes part in model equality, so a new
     * value makes Epoxy treat the row as changed.
     */
    @EpoxyAttribute
    lateinit var timeStamp: ZonedDateTime

    override fun ListNewItemCartBinding.bind(context: Context) {
        // Both groups start hidden because views are recycled; the branches below only turn them
        // back on when their data is present.
        groupPromotion.isVisible = false
        groupMoneyBack.isVisible = false
        if (sectionName.isNotEmpty()) {
            // Joins the section and the first SKU so the shared-element names match the detail
            // screen's target. With an empty SKU list, the name ends in a bare underscore.
            imageView.transitionName =
                "image_${sectionName.cutOffSpace}_${topsCartTotalBundle.sku.firstOrNull().orEmpty()}"
            layoutContent.transitionName =
                "card_${sectionName.cutOffSpace}_${topsCartTotalBundle.sku.firstOrNull().orEmpty()}"
        }
        // Passes the first Cloudinary URL and the first plain image URL; each becomes an empty
        // string when its list is empty.
        imageView.loadUrlWithFallback(
            context,
            topsCartTotalBundle.cloudinaryUrlList.firstOrNull().orEmpty(),
            topsCartTotalBundle.imageUrlList.firstOrNull().orEmpty(),
        )
        textViewTitle.text = topsCartTotalBundle.name.firstOrNull().orEmpty()
        viewQty.currentQty = topsCartTotalBundle.qty
        viewQty.minQty = topsCartTotalBundle.stockItem.minQty.toInt()
        // Quantity stepper bounds come from the stock item; minQty is converted with toInt.
        viewQty.maxQty = topsCartTotalBundle.stockItem.getMaxQuantity
        // Picks the badge and the price line according to the promotion type.
        when (topsCartTotalBundle.topsPromotionType) {
            TopsPromotionType.REDHOT, TopsPromotionType.SALE -> {
                // The badge group shows only when a promotion image exists; the price texts are
                // set only in that case.
                groupPromotion.isVisible =
                    topsCartTotalBundle.promotionImage.isNotEmpty()
                if (topsCartTotalBundle.promotionImage.isNotEmpty()) {
                    imageViewPromoBadge.loadUrl(
                        context,
                        topsCartTotalBundle.promotionImage
                    )
                    // Shows the non-bundle price per unit and strikes through the original price
                    // beside it.
                    textViewPrice.text =
                        context.getString(
                            R.string.price_per_unit_trim,
                            topsCartTotalBundle.displayNonBundlePriceNonSuffix,
                            topsCartTotalBundle.unit
                        )
                    textViewOriginalPrice.text = topsCartTotalBundle.originalPrice.displayPriceSuffixAllStrikeThrough
                }
            }

            TopsPromotionType.ONLINE_PROMOTION -> {
                // Online promotions take their badge from the first core product rather than from
                // promotionImage; with no core product or no badge, the group stays hidden from
                // the reset above.
                val badge =
                    topsCartTotalBundle.coreProducts.firstOrNull()?.productBadge
                if (badge != null) {
                    groupPromotion.isVisible =
                        badge.isNotEmpty()
                    if (badge.isNotEmpty()) {
                        imageViewPromoBadge.loadUrl(
                            context, badge
                        )
                        textViewPrice.text =
                            context.getString(
                                R.string.price_per_unit_trim,
                                topsCartTotalBundle.displayNonBundlePriceNonSuffix,
                                topsCartTotalBundle.unit
                            )
                        textViewOriginalPrice.text = topsCartTotalBundle.originalPrice.displayPriceSuffixAllStrikeThrough
                    }
                }
            }
            TopsPromotionType.UNKNOWN -> {
                // Unknown types are only logged, so the promotion and money-back groups keep their
                // reset state.
                Timber.i("info UNKNOWN ${topsCartTotalBundle.topsPromotionType}")
            }
            else -> {
                groupPromotion.isVisible =
                    topsCartTotalBundle.promotionImage.isNotEmpty()
                if (topsCartTotalBundle.promotionImage.isNotEmpty()) {
                    imageViewPromoBadge.loadUrl(
                        context,
                        topsCartTotalBundle.promotionImage
                    )
                    // Other promotion types clear the price and show the promotion name where the
                    // struck-through original price would be.
                    textViewPrice.text = ""
                    textViewOriginalPrice.text =
                        topsCartTotalBundle.promotionName
                }
            }
        }
        val isMoneyBack = topsCartTotalBundle.isMoneyBack
        // Shown only for money-back items; the badge and name are loaded only then.
        groupMoneyBack.isVisible = isMoneyBack
        if (isMoneyBack) {
            imageViewMoneyBackBadge.loadUrl(context, topsCartTotalBundle.moneyBackImage)
            textViewMoneyBack.text = topsCartTotalBundle.moneyBackName
        }

        // If the SKU list is empty, first() throws inside map; RxJava routes that to onError,
        // which logs it and ends this click stream.
        layoutContent.clicks()
            .map {
                CartItemRelay(
                    topsCartTotalBundle.sku
                        .first(),
                    topsCartTotalBundle.cloudinaryUrlList
                        .firstOrNull()
                        .orEmpty(),
                    imageView,
                    layoutContent,
                    sectionName,
                )
            }.subscribeBy(
                onError = Timber::e,
                onNext = productDetailRelay::accept,
            )

        // The special price is set for every promotion type.
        textViewSpecialPrice.text = topsCartTotalBundle.displayNonBundlePriceSuffix
        // True only while qty is strictly below the smaller of (stock qty minus minQty) and
        // maxSaleQty. With stock 10, minQty 1 and maxSaleQty 5, min(9, 5) is 5, so qty 4 gives
        // true and qty 5 gives false.
        val canAddToCart = topsCartTotalBundle.qty < min(
            topsCartTotalBundle.stockItem.qty - topsCartTotalBundle.stockItem.minQty,
            topsCartTotalBundle.stockItem.maxSaleQty
        ).toInt()
        // Builds the suggestion line; only the save-more and get-free families produce one.
        when (topsCartTotalBundle.topsPromotionType) {
            TopsPromotionType.ONLINE_PROMOTION,
            TopsPromotionType.BUY_2_SAVE_MORE,
            TopsPromotionType.BUY_3_SAVE_MORE,
            TopsPromotionType.BUY_4_SAVE_MORE -> {
                val promotionSuggestion: PromotionSuggestion =
                    PromotionSuggestion.createFrom(
                        topsPromotionType = topsCartTotalBundle.topsPromotionType,
                        sumPromotionQty = topsCartTotalBundle.sumQty,
                        qty = topsCartTotalBundle.qty,
                        qtyStep = topsCartTotalBundle.qtyStep,
                        maxSaleQty = topsCartTotalBundle.maxSaleQty
                    )
                // Empty when nothing is paid yet; otherwise shows how many more to add to reach
                // the next step. With qtyStep 3 and sumQty 4, that is 3 − 1 = 2; at sumQty 6, it
                // is the full step, 3. "#.##" keeps at most two decimals and drops trailing zeros,
                // so 12.5 gives "12.5" and 10.0 gives "10".
                textViewPromotionSuggest.text =
                    if (promotionSuggestion.payCount == 0 || promotionSuggestion.realPayQty == 0) {
                        context.getString(R.string.empty)
                    } else {
                        context.getString(
                            R.string.cart_suggestion_buy_more_get_more_discount,
                            promotionSuggestion.qtyStep - topsCartTotalBundle.sumQty % promotionSuggestion.qtyStep,
                            DecimalFormat("#.##").format(topsCartTotalBundle.baseDiscountAmount)
                        )
                    }
                // Hidden once the promotion is complete, when createFrom says not to show, or when
                // no more can be added.
                textViewPromotionSuggest.isVisible =
                    promotionSuggestion.promotionSuggestionType !=
                        PromotionSuggestionType.COMPLETE_PROMOTION &&
                        promotionSuggestion.shouldShowPromotionSuggestion() &&
                        canAddToCart
            }
            // The get-free family chooses its text from the suggestion type rather than from pay
            // counts.
            TopsPromotionType.BUY_1_GET_1_FREE,
            TopsPromotionType.BUY_2_GET_1_FREE,
            TopsPromotionType.BUY_3_GET_1_FREE,
            TopsPromotionType.BUY_4_GET_1_FREE -> {
                val promotionSuggestion: PromotionSuggestion =
                    PromotionSuggestion.createFrom(
                        topsPromotionType = topsCartTotalBundle.topsPromotionType,
                        sumPromotionQty = topsCartTotalBundle.sumQty,
                        qty = topsCartTotalBundle.qty,
                        qtyStep = topsCartTotalBundle.qtyStep,
                        maxSaleQty = topsCartTotalBundle.maxSaleQty
                    )
                textViewPromotionSuggest.run {
                    when (promotionSuggestion.promotionSuggestionType) {
                        PromotionSuggestionType.MISS_FREE_ITEM -> {
                            isVisible =
                                promotionSuggestion.shouldShowPromotionSuggestion() &&
                                    canAddToCart
                            // Shows the free items still unclaimed; an expectFreeQty of 2 with a
                            // realFreeQty of 1 gives 1.
                            text = context.getString(
                                R.string.cart_suggestion_miss_free_item,
                                promotionSuggestion.expectFreeQty - promotionSuggestion.realFreeQty
                            )
                        }
                        PromotionSuggestionType.BUY_MORE_GET_FREE -> {
                            isVisible =
                                promotionSuggestion.shouldShowPromotionSuggestion() &&
                                    canAddToCart
                            // Shows the items needed to reach the next step and the free quantity
                            // that earns.
                            text = context.getString(
                                R.string.cart_suggestion_buy_more_free_item,
                                promotionSuggestion.qtyStep - topsCartTotalBundle.sumQty % promotionSuggestion.qtyStep,
                                promotionSuggestion.expectFreeQty
                            )
                        }
                        else -> {
                            // Any other suggestion type hides the line.
                            isVisible = false
                        }
                    }
                }
            }
            else -> {
                // Non-suggestion promotion types hide the line, clearing state from a recycled
                // view.
                textViewPromotionSuggest.isVisible =
                    false
            }
        }

        // Uses the first online sale rule's discountStep as the threshold. With no such rule, it
        // falls back to 0, so any non-negative qty passes. With a step of 2, a qty of 1 goes to
        // the else branch.
        if (topsCartTotalBundle.isOnlinePromotion &&
            topsCartTotalBundle.qty >= (topsCartTotalBundle.topsSaleRule.firstOrNull { it.isOnlinePromotion }?.discountStep ?: 0)
        ) {
            // Here the missing-rule fallback is 1, not 0, so the modulo below has a non-zero
            // divisor; with step 1 the suggestion reads 1 − 0 = 1.
            val promotionSuggestion: PromotionSuggestion =
                PromotionSuggestion.createFrom(
                    topsPromotionType = TopsPromotionType.ONLINE_PROMOTION,
                    sumPromotionQty = topsCartTotalBundle.sumQty,
                    qty = topsCartTotalBundle.qty,
                    qtyStep = topsCartTotalBundle.topsSaleRule.firstOrNull { it.isOnlinePromotion }?.discountStep
                        ?: 1,
                    maxSaleQty = topsCartTotalBundle.maxSaleQty
                )
            // Same wording as the save-more suggestion, but the amount comes from the online
            // rule's discountAmount, or 0.0 when there is no rule.
            textViewPromotionSuggestionOnline.text =
                if (promotionSuggestion.payCount == 0 || promotionSuggestion.realPayQty == 0) {
                    context.getString(R.string.empty)
                } else {
                    context.getString(
                        R.string.cart_suggestion_buy_more_get_more_discount,
                        promotionSuggestion.qtyStep - topsCartTotalBundle.sumQty % promotionSuggestion.qtyStep,
                        DecimalFormat("#.##").format(
                            topsCartTotalBundle.topsSaleRule.firstOrNull { it.isOnlinePromotion }?.discountAmount ?: 0.0
                        )
                    )
                }
            textViewPromotionSuggestionOnline.isVisible =
                promotionSuggestion.promotionSuggestionType !=
                    PromotionSuggestionType.COMPLETE_PROMOTION &&
                    promotionSuggestion.shouldShowPromotionSuggestion() &&
                    canAddToCart
            // Saving is the rule amount scaled by qty / qtyStep. An amount of 10.0 with qty 4 and
            // step 2 gives 20.0, shown with a leading minus. Any exception while building it falls
            // back to the empty string.
            textViewSavePrice.text =
                try {
                    val amount =
                        topsCartTotalBundle.topsSaleRule.firstOrNull { it.isOnlinePromotion }?.discountAmount
                            ?: 0.0
                    "-${(amount * (promotionSuggestion.qty / promotionSuggestion.qtyStep)).displayPriceSuffixWithTwoDecimal}"
                } catch (e: Exception) {
                    context.getString(R.string.empty)
                }
            // Visible in the opposite case to the suggestion line: only once the promotion is
            // complete and createFrom says not to show a suggestion.
            textViewSavePrice.isVisible =
                promotionSuggestion.promotionSuggestionType ==
                    PromotionSuggestionType.COMPLETE_PROMOTION &&
                    promotionSuggestion.shouldShowPromotionSuggestion().not()
            textViewDiscount.apply {
                val onlinePromotionLabel = topsCartTotalBundle.onlinePromotionLabel(context)
                // Compares against the bundle's qtyStep, not the online rule's discountStep used
                // above.
                val showSavePrice =
                    topsCartTotalBundle
                        .qty >=
                        topsCartTotalBundle
                            .qtyStep
                text =
                    if (topsCartTotalBundle.isOnlinePromotion) {
                        // Prefers the online promotion label; a null or empty label falls back to
                        // the base discount amount.
                        if (onlinePromotionLabel.isNullOrEmpty().not()) {
                            context.getString(
                                R.string.cart_discount_online_promotion,
                                onlinePromotionLabel
                            )
                        } else {
                            context.getString(
                                R.string.cart_discount_promotion,
                                topsCartTotalBundle.baseDiscountAmount.displayPriceSuffixWithTwoDecimal
                            )
                        }
                    } else {
                        context.getString(
                            R.string.cart_discount_promotion,
                            topsCartTotalBundle.baseDiscountAmount.displayPriceSuffixWithTwoDecimal
                        )
                    }
                isVisible = showSavePrice
            }
        } else {
            // All three online views are hidden so a recycled row does not keep a previous item's
            // savings.
            textViewPromotionSuggestionOnline.isVisible = false
            textViewSavePrice.isVisible = false
            textViewDiscount.isVisible = false
        }

        // Debouncing by 1000 ms emits only the last quantity after a second of no changes, so
        // three quick taps on plus send one update.
        viewQty.bindQtyRelay()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .map {
                TopsUpdateCartItem(
                    sku = topsCartTotalBundle.sku
                        .firstOrNull()
                        .orEmpty(),
                    name = topsCartTotalBundle.name
                        .firstOrNull()
                        .orEmpty(),
                    quantity = it.qty + topsCartTotalBundle.quantityInBundle,
                    price = topsCartTotalBundle.basePriceInclTax,
                    unit = topsCartTotalBundle.unit,
                    brand = topsCartTotalBundle.brand,
                    category = topsCartTotalBundle.category,
                    imageUrlList = topsCartTotalBundle.imageUrlList,
                    cloudinaryUrlList = topsCartTotalBundle.cloudinaryUrlList,
                    false,
                    isAlcohol = topsCartTotalBundle.isAlcohol,
                    bundleOptions = topsCartTotalBundle.bundleOptions,
                    gtmData =
                    topsCartTotalBundle
                        .coreProducts.firstOrNull()
                        ?.extensionAttributes
                        ?.gtmData
                        ?: GTMData(),
                    affiliation =
                    topsCartTotalBundle
                        .coreProducts.firstOrNull()
                        ?.affiliation
                        .orEmpty(),
                    originalPrice = topsCartTotalBundle.originalPrice,
                )
            }.distinctUntilChanged()
            .subscribeBy(
                onError = ::consumeError,
                onNext = updateCartRelay::accept
            )
    }

    /**
     * bind sets transition names only for a non-empty section, so clearing them here stops a
     * recycled view from keeping another item's names.
     */
    override fun ListNewItemCartBinding.unbind(context: Context) {
        imageView.transitionName = ""
        layoutContent.transitionName = ""
    }

    /**
     * Discards the error; the quantity stream still terminates after it.
     */
    private fun consumeError(it: Throwable) {}
}
