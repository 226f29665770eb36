/*
 * Binds one promotion product row on the product detail screen: the image with a spinner, the
 * price display, the name and a quantity wheel. When the product is in stock, wheel selections
 * pass through a subject created on each bind that waits one second of quiet, drops the quantity
 * already in the cart and then pushes a ProductDetailProductPromotionRelay onto promotionRelay.
 * Out of stock, a mask covers the row and the wheel has no items or listener. Both lateinit
 * attributes must be set before bind runs.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.enableStrikeThrough
import tech.valteno.tops.base.extension.isInStockExt
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.base.view.TopsWheelView
import tech.valteno.tops.databinding.ListItemProductDetailPromotionProductBinding
import tech.valteno.tops.detail.model.TopsProductPromotion
import tech.valteno.tops.detail.relay.ProductDetailProductPromotionRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_product)
abstract class PromotionProductProductDetailModel :
    EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionProductBinding>() {

    @EpoxyAttribute
    lateinit var promotionRelay: Relay<ProductDetailProductPromotionRelay>

    @EpoxyAttribute
    lateinit var topsProductPromotion: TopsProductPromotion

    override fun ListItemProductDetailPromotionProductBinding.bind(context: Context) {
        val product = topsProductPromotion.topsProduct
        // The spinner stays visible until the lambda passed to loadUrlWithFallback hides it, with
        // cloudinaryUrl tried before imageUrl.
        progressBar.visibility = View.VISIBLE

        imageView.loadUrlWithFallback(context, product.cloudinaryUrl, product.imageUrl) {
            progressBar.visibility = View.GONE
        }

        if (product.shouldShowSpecialPrice) {
            textViewPrice.visibility = View.VISIBLE
            textViewPrice.enableStrikeThrough()
            textViewSpecialPrice.text = product.getDisplaySpecialPrice()
            textViewSpecialPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.redDiscount
                )
            )
        } else {
            textViewPrice.visibility = View.GONE
            textViewSpecialPrice.text = product.getDisplayNormalPrice()
            textViewSpecialPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.black
                )
            )
        }

        textViewName.text = product.name
        // This runs after both branches, so the struck-through price view always holds the normal
        // price, even when it is hidden.
        textViewPrice.text = product.getDisplayNormalPrice()

        if (product.stockItem.isInStockExt()) {
            layoutMask.visibility = View.GONE


            wheelView.items = product.stockItem.availableQuantity
            // The last valid index, e.g. 2 for the entries "1", "2", "3".
            wheelView.maxSelectableIndex = product.stockItem.availableQuantity.size - 1

            // Preselect the quantity already in the cart, or the first entry
            wheelView.selectIndex(
                topsProductPromotion.topsCartTotalItem?.let {
                    // Quantities are strings, so the cart qty is compared as text: qty 2 matches
                    // "2" at index 1. No match gives -1, which falls back to index 0.
                    val index = product.stockItem.availableQuantity.indexOfFirst { stockNumber -> stockNumber == it.qty.toString() }
                    index.takeIf { index > -1 } ?: 0
                } ?: 0
            )

            // Debounce keeps only the last selection in a one-second window, e.g. scrolling 1→3→5
            // sends 5 only. The filter reads the cart qty when the value arrives, so re-picking
            // the current cart amount sends nothing.
            val quantitySubject = PublishSubject.create<Int>()
            quantitySubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter { it != topsProductPromotion.topsCartTotalItem?.qty }
                .map { quantity ->
                    ProductDetailProductPromotionRelay(
                        topsProductPromotion,
                        quantity
                    )
                }
                .subscribeBy(onNext = promotionRelay::accept)

            wheelView.onWheelItemSelectedListener = object : TopsWheelView.OnWheelItemSelectedListener {
                override fun onWheelItemSelected(wheelView: TopsWheelView, position: Int) {

                    // An entry that is not a number is sent as quantity 0.
                    val quantity = product.stockItem.availableQuantity[position].toIntOrNull()
                        ?: 0

                    quantitySubject.onNext(quantity)
                }

                override fun onWheelItemChanged(wheelView: TopsWheelView, position: Int) {
                    // Intermediate positions while the wheel moves are only logged; only
                    // onWheelItemSelected sends quantities.
                    Timber.i("info $wheelView $position")
                }
            }


        } else {
            layoutMask.visibility = View.VISIBLE
            // Clearing the items and listener keeps a reused view from an in-stock row from
            // sending quantities for this product.
            wheelView.items = emptyList()
            wheelView.onWheelItemSelectedListener = null
        }


    }
}
