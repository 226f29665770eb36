/*
 * Binds one prime cart item from topsCartTotalBundle into a recycled row: image, title, an
 * optional promotional price, a money-back badge and a price line. On every bind, the card and the
 * remove button are turned into click streams. A card click sends a CartItemRelay to
 * productDetailRelay, and a remove click sends a TopsUpdateCartItem built with 0 as its third
 * argument to updateCartRelay. Unbind clears the transition names that bind may set.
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
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.extension.displayPriceSuffixAllStrikeThrough
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListItemCartPrimeBinding
import timber.log.Timber

/**
 * This class (PrimeCartItemModel) is a model for displaying prime item in cart
 *
 * As an input, it needs
 * topsCartTotalBundle : The item details of cart
 * productDetailRelay : To handle clicking card event
 * updateCartRelay : To handle clicking REMOVE event
 * sectionName : section name
 * */
@EpoxyModelClass(layout = R.layout.list_item_cart_prime)
abstract class PrimeCartItemModel : EpoxyViewBindingModelWithHolder<ListItemCartPrimeBinding>() {

    @EpoxyAttribute
    lateinit var topsCartTotalBundle: TopsCartTotalBundle
    @EpoxyAttribute
    lateinit var productDetailRelay: Relay<CartItemRelay>
    @JvmField
    @EpoxyAttribute
    var sectionName = ""
    @EpoxyAttribute
    lateinit var updateCartRelay: Relay<TopsUpdateCartItem>
    @EpoxyAttribute lateinit var timeStamp: ZonedDateTime

    /**
     * Starts from the French currency pattern and then swaps in "฿", ',' grouping and '.' decimal.
     * Fraction digits depend on the value: 1234.5 keeps two decimals, while 1200.0 shows none.
     */
    private fun formatPrice(price: Double): String{
        val formatter: DecimalFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE) as DecimalFormat
        
        // Dynamically set decimal places based on whether the price has cents
        formatter.minimumFractionDigits = if (price % 1.0 == 0.0) 0 else 2
        formatter.maximumFractionDigits = 2
        
        // Symbols come from the device locale, so every separator not set below follows that
        // locale.
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        decimalFormatSymbols.currency = formatter.currency
        decimalFormatSymbols.currencySymbol = "฿"
        decimalFormatSymbols.groupingSeparator = ','
        decimalFormatSymbols.monetaryDecimalSeparator = '.'
        formatter.decimalFormatSymbols = decimalFormatSymbols

        return formatter.format(price)
    }

    override fun ListItemCartPrimeBinding.bind(context: Context) {
        val topsCartTotalBundle = topsCartTotalBundle
        // Both groups are hidden first because the binding is reused, and each is shown again only
        // when its condition holds below.
        groupPromotion.isVisible = false
        groupMoneyBack.isVisible = false
        // Transition names join the section name with the first SKU, for example
        // "image_<section>_<sku>", or with "" if the SKU list is empty. Nothing is set when
        // sectionName is empty.
        if(sectionName.isNotEmpty()){
            imageView.transitionName = "image_${sectionName.cutOffSpace}_${topsCartTotalBundle.sku.firstOrNull() ?: ""}"
            layoutContent.transitionName = "card_${sectionName.cutOffSpace}_${topsCartTotalBundle.sku.firstOrNull() ?: ""}"
        }
        // Passes the first Cloudinary URL and the first image URL, or "" when a list is empty,
        // with the prime logo as both drawable arguments.
        imageView.loadUrlWithFallbackAndPlaceholder(context,
            topsCartTotalBundle.cloudinaryUrlList.firstOrNull() ?: "",
            topsCartTotalBundle.imageUrlList.firstOrNull() ?: "",
            Resize.ONE_FOURTH,
            R.drawable.ic_prime_logo,
            R.drawable.ic_prime_logo)
        textViewTitle.text = topsCartTotalBundle.name.firstOrNull() ?: ""
        // coreProducts.first() throws on an empty list. The catch then leaves the promotion group
        // hidden and both price texts as they were.
        try {
            val coreProduct = topsCartTotalBundle.coreProducts.first()
            // The promotion is shown only when the special price is strictly below the original
            // price. The special price goes through formatPrice, and the original price is shown
            // struck through.
            if(coreProduct.specialPrice < topsCartTotalBundle.originalPrice) {
                groupPromotion.isVisible = true
                val price = formatPrice(coreProduct.specialPrice)
                textViewPrice.text = "${context.getString(R.string.price_per_unit_trim, "$price",topsCartTotalBundle.unit)}"
                textViewOriginalPrice.text = topsCartTotalBundle.originalPrice
                    .displayPriceSuffixAllStrikeThrough
            }
        } catch (exception: Exception) {
            // Do nothing
        }

        val isMoneyBack = topsCartTotalBundle.isMoneyBack
        groupMoneyBack.isVisible = isMoneyBack
        if(isMoneyBack){
            imageViewMoneyBackBadge.loadUrl(context, topsCartTotalBundle.moneyBackImage)
            textViewMoneyBack.text = topsCartTotalBundle.moneyBackName
        }
        // This text is set on every bind, whether or not a promotion is shown.
        textViewSpecialPrice.text = topsCartTotalBundle.displayNonBundlePriceSuffix
        // sku.first() runs inside map, so an empty SKU list sends the error to onError. It is
        // logged there and the stream ends.
        layoutContent.clicks()
            .map {
                CartItemRelay(
                    sku = topsCartTotalBundle.sku.first(),
                    imageUrl = topsCartTotalBundle.cloudinaryUrlList.firstOrNull() ?: "",
                    imageView = imageView,
                    itemView = layoutContent,
                    sectionName = sectionName
                )
            }
            .subscribeBy(onError = { Timber.e(it) }, onNext = productDetailRelay::accept)
        // Unlike the card click, this uses firstOrNull throughout, so empty lists give "" and a
        // missing gtmData falls back to a new GTMData().
        btnPrimeRemove.clicks()
            .map {
                TopsUpdateCartItem(
                    topsCartTotalBundle.sku.firstOrNull() ?: "",
                    topsCartTotalBundle.name.firstOrNull() ?: "",
                    0,
                    topsCartTotalBundle.basePriceInclTax,
                    topsCartTotalBundle.unit,
                    topsCartTotalBundle.brand,
                    topsCartTotalBundle.category,
                    topsCartTotalBundle.imageUrlList,
                    topsCartTotalBundle.cloudinaryUrlList,
                    false,
                    topsCartTotalBundle.isAlcohol,
                    topsCartTotalBundle.bundleOptions,
                    topsCartTotalBundle.coreProducts.firstOrNull()?.extensionAttributes?.gtmData ?: GTMData()
                )
            }
            .subscribeBy(onError = { Timber.e(it) }, onNext = updateCartRelay::accept)
    }

    /**
     * Clears the names so that a reused view does not keep the previous item's transition names.
     */
    override fun ListItemCartPrimeBinding.unbind(context: Context) {
        imageView.transitionName = ""
        layoutContent.transitionName = ""
    }
}
