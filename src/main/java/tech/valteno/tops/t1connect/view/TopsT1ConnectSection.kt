/*
 * Compound view whose title, subtitle and connect-button texts follow the user type assigned to
 * it, while two flags toggle the close button and icon. Each property setter pushes its change
 * straight into the lazily inflated binding, so nothing is drawn from these values until a setter
 * runs. Callers reach the two buttons through the bind methods to attach behaviour. Instance state
 * for the children is kept inside this view's own saved state, keyed by child id, instead of in
 * the shared container.
 */
package tech.valteno.tops.t1connect.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.google.android.material.button.MaterialButton

import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewT1ConnectSectionBinding
import tech.valteno.tops.t1connect.model.TopsT1UserType

class TopsT1ConnectSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val simpleName = TopsT1ConnectSection::class.java.simpleName
    }

    /**
     * Inflated and attached to this view on first access. The flags below default to true, but no
     * update runs until a setter is called, so until then the XML visibilities apply.
     */
    val binding by lazy {
        ViewT1ConnectSectionBinding.inflate(inflater, this, true)
    }

    /**
     * Assigning null leaves the current texts untouched because updateTexts returns early.
     */
    var topsT1UserType: TopsT1UserType? = null
        set(value) {
            field = value
            updateTexts()
        }

    var shouldShowCloseButton: Boolean = true
        set(value) {
            field = value
            updateCloseButtonVisibility()
        }

    var shouldShowTheOneIcon: Boolean = true
        set(value) {
            field = value
            updateTheOneIconVisibility()
        }

    private fun updateCloseButtonVisibility() {
        binding.imageButtonClose.visibility = if (shouldShowCloseButton) View.VISIBLE else View.GONE
    }

    private fun updateTheOneIconVisibility() {
        binding.imageViewThe1.visibility = if (shouldShowTheOneIcon) View.VISIBLE else View.GONE
    }

    /**
     * Maps an empty phone to null so the button falls back to the generic label.
     */
    private fun validPhone(topsT1UserType: TopsT1UserType.Existing): String? {
        return if (topsT1UserType.t1Phone.isNotEmpty()) topsT1UserType.t1Phone else null
    }

    /**
     * Swaps only the font family and keeps each view's current style. A font that resolves to null
     * leaves that view's typeface unchanged.
     */
    private fun applyFonts() {
        val boldFont = ResourcesCompat.getFont(context, R.font.than_extrabold)
        val regularFont = ResourcesCompat.getFont(context, R.font.than_regular)
        boldFont?.let {
            binding.textViewTitle.setTypeface(it, binding.textViewTitle.typeface.style)
            binding.buttonConnect.setTypeface(it, binding.buttonConnect.typeface.style)
        }
        regularFont?.let {
            binding.textViewSubTitle.setTypeface(it, binding.textViewSubTitle.typeface.style)
        }
    }

    private fun updateTexts() {
        val userType = topsT1UserType ?: return
        applyFonts()
        when (userType) {
            is TopsT1UserType.Existing -> {
                val phone = validPhone(userType)
                // Used only when phone is non-empty, e.g. "123" becomes "+123".
                val phoneWithPlus = "+${phone}"
                binding.textViewTitle.text = context?.getString(R.string.t1_connect_existing_user_title)
                binding.textViewSubTitle.text = context?.getString(R.string.t1_connect_existing_user_sub_title)
                binding.buttonConnect.text = if (phone.isNullOrEmpty()) {
                    context?.getString(R.string.connect_the_1)
                } else {
                    context?.getString(R.string.t1_connect_existing_user_button, phoneWithPlus)
                }
            }
            is TopsT1UserType.New -> {
                binding.textViewTitle.text = context?.getString(R.string.t1_connect_new_user_title)
                binding.textViewSubTitle.text = context?.getString(R.string.t1_connect_new_user_sub_title)
                binding.buttonConnect.text = context?.getString(R.string.connect_the_1)
            }
        }
    }

    fun bindCloseButton(): AppCompatImageView {
        return binding.imageButtonClose
    }

    fun bindConnectButton(): MaterialButton {
        return binding.buttonConnect
    }

    // Children are saved and restored by this view itself, keyed by their ids.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Restoring likewise skips the children; onRestoreInstanceState below receives the state and
     * restores them itself.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val childrenStates = Bundle()
        // Children whose id is 0 are skipped and lose their state. Each saved child goes under its
        // id as a string, e.g. 42 under "42".
        for (i in 0 until childCount) {
            val id = getChildAt(i).id
            if (id != 0) {
                val childState = SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(childState)
                childrenStates.putSparseParcelableArray(id.toString(), childState)
            }
        }
        val bundle = Bundle()
        bundle.putBundle("childrenStates", childrenStates)
        // A null super state is replaced by an empty Bundle, so a non-null value is always
        // wrapped.
        return BundleSavedState(superState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State produced elsewhere is passed straight to the superclass.
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            // The cast relies on onSaveInstanceState above, which always stores this key.
            val childrenStates = state.bundle.getBundle("childrenStates") as Bundle
            for (i in 0 until childCount) {
                val id = getChildAt(i).id
                // Children with no saved entry, such as ones added later or whose id changed, keep
                // their current state.
                if (id != 0 && childrenStates.containsKey(id.toString())) {
                    val childState = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
                    getChildAt(i).restoreHierarchyState(childState)
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
