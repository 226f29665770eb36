/*
 * Epoxy model for the free item inside a cart bundle. It fills the item's image, title and
 * quantity from TopsCartItemBundleInfo. A tap on "change item" is turned into a CartItemRelay and
 * pushed into the relay the parent supplies. When a section name is given, the image and card get
 * shared-element transition names, and unbind clears them again.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo
import tech.valteno.tops.cart.relay.CartItemRelay
import tech.valteno.tops.databinding.ListNewItemCartBundleSecondaryBinding
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_cart_bundle_secondary)
abstract class CartItemBundleSecondaryModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCartBundleSecondaryBinding>() {

    /**
     * Receives one CartItemRelay per tap; whoever builds this model owns and observes it.
     */
    @EpoxyAttribute
    lateinit var productDetailRelay: Relay<CartItemRelay>

    @EpoxyAttribute
    lateinit var topsCartItemBundleInfo: TopsCartItemBundleInfo

    @EpoxyAttribute
    @JvmField
    var sectionName: String = ""

    override fun ListNewItemCartBundleSecondaryBinding.bind(context: Context) {
        // Transition names are set only for a non-empty section. They join section and SKU, so the
        // same product in two sections stays unique. For example, section "cart" and SKU "123"
        // give "image_cart_123".
        if (sectionName.isNotEmpty()) {
            imageView.transitionName =
                "image_${sectionName}_${topsCartItemBundleInfo.originSku}"
            layoutContent.transitionName =
                "card_${sectionName}_${topsCartItemBundleInfo.originSku}"
        }
        imageView.loadUrl(context, topsCartItemBundleInfo.originImageUrl)
        textViewTitle.text = context.getString(
            R.string.cart_bundle_free_item,
            topsCartItemBundleInfo.originName
        )
        // Quantity and unit are joined by a single space.
        textViewQty.text = "${topsCartItemBundleInfo.originQty} ${topsCartItemBundleInfo.originUnit}"
        // Each click builds a new CartItemRelay from the fields current at click time. It passes
        // along the image and card views so the receiver can use them as shared elements.
        textViewChangeItem.clicks()
            .map {
                CartItemRelay(
                    topsCartItemBundleInfo.originSku,
                    topsCartItemBundleInfo.originImageUrl,
                    imageView,
                    layoutContent,
                    sectionName
                )
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = productDetailRelay::accept
            )
    }

    /**
     * Clearing the names stops a recycled view from keeping a previous item's transition names
     * when the next bind has an empty sectionName.
     */
    override fun ListNewItemCartBundleSecondaryBinding.unbind(context: Context) {
        imageView.transitionName = ""
        layoutContent.transitionName = ""
    }
}
