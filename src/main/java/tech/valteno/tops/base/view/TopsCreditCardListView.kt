/*
 * A FrameLayout row that shows one saved credit card: its logo, bank name, masked last digits, a
 * selection mark, a default or expired label and an optional remove button. bind() fills every
 * part from a TopsSavedCard. An expired card gets a dimmed logo and digits and a hidden selection
 * mark. The remove button appears only while the relay has observers, and each click is turned
 * into a CreditCardRelay and pushed into that relay. Instance state is a BundleSavedState holding
 * each child's hierarchy state, keyed by child id.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.databinding.ViewCreditCardListBinding
import tech.valteno.tops.payment.method.relay.CreditCardRelay
import timber.log.Timber

class TopsCreditCardListView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  companion object {
    private val TAG = TopsCreditCardListView::class.java.simpleName
  }

  /**
   * Inflation happens on first access and attaches the layout to this view, so the first bind()
   * call triggers it.
   */
  private val binding by lazy { ViewCreditCardListBinding.inflate(inflater, this, true) }

  private fun updateDefaultCard(card: TopsSavedCard) {
    // The label shows for a default card or an expired one; the expired branch wins, so an expired
    // default card shows the expiry text in red.
    binding.textViewDefaultCard.visibility = if (card.isDefault || card.isExpired()) VISIBLE else GONE
    if (card.isExpired()) {
      binding.textViewDefaultCard.text = context.getString(R.string.expired_credit_card, card.expireMMyy)
      binding.textViewDefaultCard.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
    } else {
      binding.textViewDefaultCard.setText(R.string.default_card)
      binding.textViewDefaultCard.setTextColor(ContextCompat.getColor(context, R.color.greyHintColor))
    }
  }

  private fun setBankName(name: String) {
    binding.textViewBankName.text = name
  }

  private fun setCardLogo(textFind: String) {
    // The logo is looked up from the card-type slug; if getDrawable returns null, the image is
    // cleared.
    val drawable: Drawable? = ContextCompat.getDrawable(context, CardType.fromSlug(textFind).logo)
    binding.imageViewLogo.setImageDrawable(drawable)
  }

  private fun setLastDigit(value: String) {
    // For example, "4242" is shown as "*4242".
    binding.textViewLastDigit.text = "*$value"
  }

  private fun setSelect(onSelect: Boolean) {
    val drawableRes = if (onSelect) R.drawable.ic_check_red else R.drawable.ic_checkbox_uncheck
    binding.imageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
  }

  fun bind(
    creditCard: TopsSavedCard,
    paymentMethodType: TopsPaymentMethodType.CreditCard?,
    removeRelay: Relay<CreditCardRelay>
  ) {
    // INVISIBLE, unlike GONE, keeps the mark's space in the layout for expired cards.
    binding.imageViewSelect.visibility = if (creditCard.isExpired()) INVISIBLE else VISIBLE
    val alphaView = if (creditCard.isExpired()) .4F else 1.0F
    binding.imageViewLogo.alpha = alphaView
    binding.textViewLastDigit.alpha = alphaView

    setSelect(creditCard.isSelect)
    setCardLogo(creditCard.cardType)
    setBankName(creditCard.bankName.withLanguage(context))

    updateDefaultCard(creditCard)
    setLastDigit(creditCard.last4Digits)
    // With no observer on the relay, the remove button is hidden and no click subscription is
    // made.
    if (removeRelay.hasObservers()) {
      binding.ivRemove.visibility = VISIBLE

      // Each click emits a payload built from the card and method type captured at this bind()
      // call; errors are only logged and never reach the relay.
      binding.ivRemove.clicks().map(CardRemoveMapper(creditCard, paymentMethodType))
        .subscribeBy(onError = {
          Timber.d(it)
        }, onNext = {
          removeRelay.accept(it)
        })
    } else {
      binding.ivRemove.visibility = GONE
    }
  }

  // Children's states are kept inside this view's own saved state
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    // Only this view's own state is thawed here; onRestoreInstanceState restores the children from
    // the bundle.
    dispatchThawSelfOnly(container)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Only a BundleSavedState carries child states; any other Parcelable goes straight to the
    // superclass.
    if (state is BundleSavedState) {
      super.onRestoreInstanceState(state.superState)
      // This expects the bundle written by onSaveInstanceState, where the "childrenStates" entry
      // is always present.
      val bundle = state.bundle.getBundle("childrenStates") as Bundle
      for (index in 0 until childCount) {
        val id = getChildAt(index).id
        // Children without an id (0) or without a saved entry keep their current state.
        if (id != 0 && bundle.containsKey(id.toString())) {
          val childStates = bundle.getSparseParcelableArray<Parcelable>(id.toString())
          getChildAt(index).restoreHierarchyState(childStates)
        }
      }
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()
    val bundle = Bundle()
    for (index in 0 until childCount) {
      val id = getChildAt(index).id
      // Children without an id cannot be matched on restore, so they are skipped; the others are
      // keyed by id as text, e.g. 2131 becomes "2131".
      if (id != 0) {
        val childStates = SparseArray<Parcelable>()
        getChildAt(index).saveHierarchyState(childStates)
        bundle.putSparseParcelableArray(id.toString(), childStates)
      }
    }

    // A null super state is replaced by an empty Bundle so that BundleSavedState always gets a
    // value.
    val state = BundleSavedState(superState ?: bundleOf())
    state.bundle = Bundle().apply { putBundle("childrenStates", bundle) }
    return state
  }

  /**
   * Maps each remove click to a payload: a copy of the card with isSelect set, plus a copy of the
   * method type with originIsEnabled set, or null if no type was given.
   */
  private class CardRemoveMapper(
    private val creditCard: TopsSavedCard,
    private val paymentMethodType: TopsPaymentMethodType.CreditCard?
  ) : Function<Unit, CreditCardRelay> {
    override fun apply(t: Unit): CreditCardRelay {
      return CreditCardRelay(
        creditCard.copy(isSelect = true), paymentMethodType?.copy(originIsEnabled = true)
      )
    }
  }
}
