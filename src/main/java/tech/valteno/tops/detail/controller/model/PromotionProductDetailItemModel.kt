/*
 * Renders one promotion row on the product detail screen. A bundleable promotion shows its type's
 * localized label with an icon and hides the expiry date. Any other promotion shows its header
 * title and, if set, its expiry date. Clicks on a bundleable row show the mask and then push a
 * ProductDetailPromotionRelay for this promotion, with true, into the relay.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionItemBinding
import tech.valteno.tops.detail.model.TopsPromotion
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_item)
abstract class PromotionProductDetailItemModel: EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionItemBinding>() {

  @EpoxyAttribute
  lateinit var relay: Relay<ProductDetailPromotionRelay>
  @EpoxyAttribute
  lateinit var topsPromotion: TopsPromotion

  override fun ListItemProductDetailPromotionItemBinding.bind(context: Context) {
    val promotion = topsPromotion
    // The mask is reset on every bind so that a mask shown by an earlier click does not remain
    // when the view is bound again.
    layoutMask.visibility = View.GONE
    val isBundleablePromotion = promotion.getPromotionType().isBundleablePromotion
    if(isBundleablePromotion) {
      buttonSection.title = context.getString(promotion.getPromotionType().displayRes)
      buttonSection.tdsShowIcon = true
      textViewExpireDate.visibility = View.GONE
    } else {
      buttonSection.title = promotion.headerTitle
      buttonSection.tdsShowIcon = false
      // An empty expireDate hides the line; otherwise the date is formatted into the
      // promotion_expire string.
      if(promotion.expireDate.isNotEmpty()) {
        textViewExpireDate.visibility = View.VISIBLE
        textViewExpireDate.text = context.getString(R.string.promotion_expire, promotion.expireDate)
      } else {
        textViewExpireDate.visibility = View.GONE
      }
    }
    // Only bundleable promotions react to clicks; the mask is shown before the relay is notified
    buttonSection.bindOnClick()
      .filter { isBundleablePromotion }
      .map { ProductDetailPromotionRelay(topsPromotion, true) }
      .doOnNext {
        layoutMask.visibility = View.VISIBLE
      }
      .doOnError { Timber.e(it) }
      .subscribeBy(onNext = relay::accept, onError = ::ignoreError)
  }

  /**
   * Errors are already logged by doOnError; this empty handler keeps them from reaching RxJava's
   * global error handler.
   */
  private fun ignoreError(throwable: Throwable) {

  }
}
