/*
 * Hosts an inflated text-field layout inside a FrameLayout and exposes hint, password mode and
 * font as properties whose setters push each value straight onto the inner EditText and
 * TextInputLayout. XML attributes are applied once at construction by assigning those properties,
 * so the setters do all styling. Saved state is one BundleSavedState holding the properties plus
 * each ID'd child's hierarchy state, and restoring replays the properties through the same
 * setters.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import tech.valteno.tops.R
import tech.valteno.tops.base.BundleSavedState
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.databinding.ViewAuthenticationEdittextBinding

@Suppress("unused")
class TopsTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
) {
    
    companion object {
        private val logTag = TopsCheckoutDetailSection::class.java.simpleName
        private const val ARG_HINT = "ARG_HINT"
        private const val ARG_FONT = "ARG_FONT"
        private const val ARG_IS_PASSWORD = "ARG_IS_PASSWORD"
    }
    
    /**
     * Inflated with attachToRoot true, so the first access adds the views as children of this
     * layout; every apply method reaches the views through it.
     */
    val bindingTopsTextInputLayout by lazy { ViewAuthenticationEdittextBinding.inflate(inflater, this, true) }
    
    /**
     * A null hint stays null in the field but is shown as an empty hint.
     */
    var hint: String? = ""
        set(value) {
            field = value
            applyHint(value ?: "")
        }
    var isPassword: Boolean? = false
        set(value) {
            field = value
            applyPasswordMode(value ?: false)
        }
    var editTextFont: Int? = R.font.noto_serif
        set(value) {
            field = value
            applyTypeface(value ?: R.font.noto_serif)
        }
    
    init {
        readAttributes(context, attrs)
    }
    
    private fun applyTypeface(fontResId: Int) {
        bindingTopsTextInputLayout.editText.typeface = ResourcesCompat.getFont(context, fontResId)
    }
    
    private fun applyHint(field: String) {
        bindingTopsTextInputLayout.editText.hint = field
    }
    
    private fun applyPasswordMode(isPassword: Boolean) {
        if (isPassword) {
            bindingTopsTextInputLayout.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            bindingTopsTextInputLayout.textInputLayout.setEndIconDrawable(R.drawable.password_toggle_selector)
            // TYPE_CLASS_TEXT (0x1) or TYPE_TEXT_VARIATION_PASSWORD (0x80) gives 0x81.
            bindingTopsTextInputLayout.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            bindingTopsTextInputLayout.editText.transformationMethod = PasswordTransformationMethod()
            bindingTopsTextInputLayout.imageView.setBackgroundResource(R.drawable.bg_edittext_password_black)
        } else {
            bindingTopsTextInputLayout.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            // Here 0x1 or TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x20) gives 0x21.
            bindingTopsTextInputLayout.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            bindingTopsTextInputLayout.imageView.setBackgroundResource(R.drawable.bg_edittext_email_black)
        }
        applyTypeface(editTextFont ?: R.font.noto_serif) // Reapply typeface after changes
    }
    
    /**
     * With no attributes nothing is assigned here, so the binding is not inflated until something
     * else touches it.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopsTextInputLayout)
            // Reading attributes, applying them and recycling the TypedArray
            hint = typedArray.getString(1)
            isPassword = typedArray.getBoolean(2, false)
            editTextFont = typedArray.getResourceId(0, R.font.noto_serif)
            typedArray.recycle()
        }
    }
    
    /**
     * Freezing only this view keeps children from writing into the shared container under their
     * own IDs; their states travel inside this view's bundle, so two instances with identical
     * child IDs don't overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }
    
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }
    
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is BundleSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        val bundle = state.bundle
        // The !! relies on the state having come from onSaveInstanceState, which always writes
        // this key.
        val childrenStates = bundle.getBundle("childrenStates")!!
        for (i in 0 until childCount) {
            // Children with no ID (0) or no saved entry are skipped; entries are keyed by the ID
            // as a string.
            if (getChildAt(i).id != 0 && childrenStates.containsKey(getChildAt(i).id.toString())) {
                getChildAt(i).restoreHierarchyState(childrenStates.getSparseParcelableArray(getChildAt(i).id.toString()))
            }
        }
        // Properties are replayed after the children, reapplying hint, input mode and font; a
        // missing hint shows as empty and a missing font reads as 0.
        hint = bundle.getString(ARG_HINT)
        isPassword = bundle.getBoolean(ARG_IS_PASSWORD)
        editTextFont = bundle.getInt(ARG_FONT)
    }
    
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val childrenStates = Bundle()
        for (i in 0 until childCount) {
            if (getChildAt(i).id != 0) {
                val freezer = SparseArray<Parcelable>()
                getChildAt(i).saveHierarchyState(freezer)
                childrenStates.putSparseParcelableArray(getChildAt(i).id.toString(), freezer)
            }
        }
        val arg = Bundle()
        arg.putBundle("childrenStates", childrenStates)
        arg.putString(ARG_HINT, hint)
        arg.putInt(ARG_FONT, editTextFont ?: R.font.noto_serif)
        arg.putBoolean(ARG_IS_PASSWORD, isPassword ?: false)
        // A null super state is replaced by an empty Bundle so the wrapper always has one.
        return BundleSavedState(superState ?: bundleOf()).also {
            it.bundle = arg
        }
    }
}
