/*
 * A FrameLayout that shows a chosen card: its logo, bank name, masked last digits with a right
 * chevron, an optional description and a default-card label. Callers fill it field by field
 * through the public setters. Construction hides the default label and adds the chevron. The logo
 * is found by card number when the text parses as a number, and by slug otherwise. Children's
 * states are saved and restored in a bundle keyed by child id, in the same way as the list row.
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
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.extension.rightDrawable
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.databinding.ViewCreditCardSelectBinding

class TopsCreditCardSelectView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  companion object {
    private val TAG = TopsCreditCardSelectView::class.java.simpleName
  }

  /**
   * The init block touches the binding, so the layout is inflated during construction.
   */
  private val binding by lazy { ViewCreditCardSelectBinding.inflate(inflater, this, true) }

  private fun getCardLogoByNumber(cardNumber: String): Drawable? {
    // The card type is derived from the number itself rather than from a slug.
    return ContextCompat.getDrawable(context, CardType.fromCardNumber(cardNumber).logo)
  }

  private fun getCardLogoBySlug(cardType: String): Drawable? {
    return ContextCompat.getDrawable(context, CardType.fromSlug(cardType).logo)
  }

  private fun showChevron(value: Boolean) {
    // Only true changes anything; false leaves any drawable already set in place, so this never
    // removes the chevron.
    when (value) {
      true -> binding.textViewLastDigit.rightDrawable(
        R.drawable.ic_baseline_chevron_right_24, R.dimen.text_view_drawable
      )
      false -> {}
    }
  }

  /**
   * The default false hides the label, which is how init starts the view.
   */
  fun isCardDefault(value: Boolean = false) {
    binding.textViewDefaultCard.visibility = if (value) VISIBLE else GONE
  }

  // Children's states are kept inside this view's own saved state
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    // Children's states are not thawed through the container; onRestoreInstanceState restores them
    // from the bundle.
    dispatchThawSelfOnly(container)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    if (state is BundleSavedState) {
      super.onRestoreInstanceState(state.superState)
      // This expects the "childrenStates" entry that onSaveInstanceState always writes.
      val bundle = state.bundle.getBundle("childrenStates") as Bundle
      for (index in 0 until childCount) {
        val id = getChildAt(index).id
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
      // Children with id 0 cannot be matched on restore, so they are not saved.
      if (id != 0) {
        val childStates = SparseArray<Parcelable>()
        getChildAt(index).saveHierarchyState(childStates)
        bundle.putSparseParcelableArray(id.toString(), childStates)
      }
    }

    // A null super state is replaced by an empty Bundle.
    val state = BundleSavedState(superState ?: bundleOf())
    state.bundle = Bundle().apply { putBundle("childrenStates", bundle) }
    return state
  }

  fun setBankName(name: String = "") {
    // An empty name shows the "other bank" text instead of a blank field.
    binding.textViewBankName.text = if (name.isEmpty()) resources.getString(R.string.other_bank) else name
  }

  fun setCardLogo(textFind: String) {
    // A digit string such as "411111" goes to the number lookup; "visa", or digits too long for a
    // Long, go to the slug lookup.
    val drawable =
      if (textFind.toLongOrNull() == null) getCardLogoBySlug(textFind)
      else getCardLogoByNumber(textFind)
    binding.imageViewLogo.setImageDrawable(drawable)
  }

  fun setDescription(value: String) {
    // An empty value hides the description, but the text is still assigned.
    binding.textViewDescription.visibility = if (value.isNotEmpty()) VISIBLE else GONE
    binding.textViewDescription.text = value
  }

  fun setLastDigit(value: String) {
    binding.textViewLastDigit.text = "*$value"
  }

  init {
    // The view starts with no default label and with the chevron shown on the last digits.
    isCardDefault()
    showChevron(true)
  }
}
