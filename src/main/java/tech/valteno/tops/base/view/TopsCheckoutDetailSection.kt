/*
 * Shows a section row with a title, an optional detail line and an arrow whose direction follows
 * isExpanded, inflating its layout into itself the first time the binding is touched. The title
 * and expanded flag can come from XML attributes read in init, and each property setter writes
 * straight to the bound views. Clicks on the section layout are exposed as an Observable. State is
 * saved as one BundleSavedState holding each id-bearing child's hierarchy state, keyed by the id
 * string, plus the three property values. Dispatch is limited to the view itself, so children are
 * saved and restored only through that bundle.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.core.Observable

import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewCheckoutDetailSectionBinding

class TopsCheckoutDetailSection @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  companion object {
    private val TAG = TopsCheckoutDetailSection::class.java.simpleName

    private fun inflateBinding(view: TopsCheckoutDetailSection) =
      ViewCheckoutDetailSectionBinding.inflate(view.inflater, view, true)
  }

  /**
   * Inflation attaches the layout to this view, so childCount stays 0 until the first access to a
   * setter, to bindOnClick or to the restore path.
   */
  private val binding by lazy { inflateBinding(this) }

  var title: String? = ""
    set(value) {
      field = value
      binding.textViewTitle.text = field
    }

  /**
   * The initializer does not run the setter, so until detailText is assigned, the detail view
   * keeps the visibility set in the layout.
   */
  var detailText: String? = ""
    set(value) {
      field = value
      renderDetailText(value)
    }

  /**
   * Null and "" both hide the detail view; any other text is shown, for example detailText =
   * "Paid" sets the text and makes the view visible.
   */
  private fun renderDetailText(text: String?) {
    when {
      text.isNullOrEmpty() -> {
        binding.textViewDetail.isVisible = false
      }
      text.isNotEmpty() -> {
        binding.textViewDetail.text = text
        binding.textViewDetail.isVisible = true
      }
      else -> {
        binding.textViewDetail.isVisible = false
      }
    }
  }

  /**
   * Null renders like false, which shows the down arrow.
   */
  var isExpanded: Boolean? = false
    set(value) {
      field = value
      renderArrow(value ?: false)
    }

  private fun renderArrow(isExpanded: Boolean) {
    binding.imageViewArrow.setImageResource(
      when {
        isExpanded -> R.drawable.ic_keyboard_arrow_up
        else -> R.drawable.ic_keyboard_arrow_down
      }
    )
  }

  /**
   * Reads attributes only when attrs is non-null. getString can return null, so title may become
   * null. recycle() returns the TypedArray once both values are read.
   */
  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    if (attrs != null) {
      context.obtainStyledAttributes(
        attrs, R.styleable.TopsCheckoutDetailSection
      ).run {
        title = getString(R.styleable.TopsCheckoutDetailSection_detail_section_title)
        isExpanded =
          getBoolean(R.styleable.TopsCheckoutDetailSection_detail_section_is_expanded, false)
        recycle()
      }
    }
  }

  init {
    readAttributes(context, attrs)
  }

  /**
   * Each click emits the layout view itself; the caller owns and disposes the subscription.
   */
  fun bindOnClick(): Observable<View> = binding.layoutCheckoutDetailSection.clicks().map {
    binding.layoutCheckoutDetailSection
  }

  /**
   * The view restores only its own state; children are restored in onRestoreInstanceState from the
   * bundle.
   */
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
        // The cast throws if the key is absent; onSaveInstanceState always writes it.
        val childrenStates = bundle.getBundle("childrenStates") as Bundle
        for (i in 0 until childCount) {
          val id = getChildAt(i).id
          // Children without an id (0) are skipped, matching how the save step keys entries.
          if (id != 0 && childrenStates.containsKey(id.toString())) {
            val extractStates = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
            getChildAt(i).restoreHierarchyState(extractStates)
          }
        }
        // Assigning through the setters re-renders the views; a missing key gives a null string or
        // false.
        title = bundle.getString("ARG_TITLE")
        detailText = bundle.getString("ARG_DETAIL_TEXT")
        isExpanded = bundle.getBoolean("ARG_IS_EXPANDED")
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
      putString("ARG_TITLE", title)
      putString("ARG_DETAIL_TEXT", detailText)
      // A null isExpanded is stored as false, so it comes back as false.
      putBoolean("ARG_IS_EXPANDED", isExpanded ?: false)
    }

    // If the superclass saved nothing, an empty Bundle stands in as the super state.
    return BundleSavedState(superParcelable ?: bundleOf()).apply {
      this.bundle = bundle
    }
  }
}
