/*
 * Shows a cart summary with estimated points and the subtotal, shipping, discount and grand total
 * taken from a TopsCart, and republishes clicks on a hint button through a relay. Assigning
 * topsCart renders it at once; null leaves the views unchanged. State handling mirrors the detail
 * section: framework dispatch is limited to this view, onSaveInstanceState packs each id-bearing
 * child's hierarchy state and the cart into a BundleSavedState, and onRestoreInstanceState unpacks
 * them and reassigns the cart to re-render.
 */
package tech.valteno.tops.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.relay.CartHintRelay
import tech.valteno.tops.databinding.ViewCheckoutSummaryBinding

class TopsCheckoutSummaryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  companion object {
    private val TAG = TopsCheckoutSummaryView::class.java.simpleName

    private fun inflateBinding(view: TopsCheckoutSummaryView) =
      ViewCheckoutSummaryBinding.inflate(view.inflater, view, true)
  }

  private val binding by lazy { inflateBinding(this) }

  var topsCart: TopsCart? = null
    set(value) {
      field = value
      renderCart(value)
    }

  /**
   * With a null cart the views keep whatever text they already show.
   */
  private fun renderCart(topsCart: TopsCart?) {
    when (topsCart) {
      null -> {

      }
      else -> {
        with (binding) {
          textViewEstimatedPoint.text = topsCart.estimatedT1CPoint

          // All four texts come from topsCartTotal's display getters, not from raw numbers.
          with (topsCart.topsCartTotal) {
            textViewSubtotal.text = getDisplaySubTotalPrice()
            textViewShipping.text = getDisplayShippingPrice()
            textViewDiscount.text = getDisplayDiscountPrice()
            textViewTotal.text = getDisplayGrandTotalPrice()
          }
        }
      }
    }
  }

  /**
   * Each call creates a fresh PublishRelay and subscribes it to buttonHint clicks, mapping each
   * click to a CartHintRelay that holds the button. The returned Disposable is not kept, hence the
   * CheckResult suppression. Errors go to ignoreError, so the relay sees only onNext.
   */
  @SuppressLint("CheckResult")
  fun bindCartHintClicks(): Relay<CartHintRelay> = PublishRelay.create<CartHintRelay>().apply {
    binding.buttonHint.clicks()
      .map { CartHintRelay(view = binding.buttonHint) }
      .subscribeBy(
        onError = ::ignoreError,
        onNext = ::accept
      )
  }

  /**
   * Swallows errors so a failing click stream emits nothing further.
   */
  private fun ignoreError(it: Throwable) { /** do nothing **/ }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    when (state) {
      is BundleSavedState -> {
        super.onRestoreInstanceState(state.superState)
        val bundle = state.bundle
        // Throws if "childrenStates" is missing; onSaveInstanceState always writes it.
        val childrenStates = bundle.getBundle("childrenStates") as Bundle
        for (i in 0 until childCount) {
          val id = getChildAt(i).id
          // Only children with a non-zero id and a saved entry are restored.
          if (id != 0 && childrenStates.containsKey(id.toString())) {
            val extractStates = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
            getChildAt(i).restoreHierarchyState(extractStates)
          }
        }
        // Reassigning the cart re-renders it; a missing key yields null, which leaves the views as
        // they are.
        topsCart = bundle.getParcelable("ARG_TOPS_CART")
      }
      else -> {
        super.onRestoreInstanceState(state)
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val bundle = Bundle()
    val superParcelable = super.onSaveInstanceState()
    val childrenStates = Bundle()

    for (i in 0 until childCount) {
      val id = getChildAt(i).id
      if (id != 0) {
        val stateToSave = SparseArray<Parcelable>()
        getChildAt(i).saveHierarchyState(stateToSave)
        childrenStates.putSparseParcelableArray(
          id.toString(),
          stateToSave
        )
      }
    }
    bundle.putBundle("childrenStates", childrenStates)

    with(bundle) {
      // The cart is stored as a Parcelable, and a null cart is saved as null.
      putParcelable("ARG_TOPS_CART", topsCart)
    }

    // An empty Bundle replaces a null super state so BundleSavedState always has one.
    return BundleSavedState(superParcelable ?: bundleOf()).apply {
      this.bundle = bundle
    }
  }
}
