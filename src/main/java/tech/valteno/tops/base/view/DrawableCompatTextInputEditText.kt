/*
 * Text input field that reads four drawable attributes from its XML, places them around the text
 * as relative compound drawables, and makes itself focusable by touch.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import tech.valteno.tops.R

class DrawableCompatTextInputEditText: TextInputEditText {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr) {
        initFromAttributes(context, attrs)
    }

    /**
     * Runs once from the constructor. Without an AttributeSet, as when the view is built in code,
     * only the focus flags are set.
     */
    private fun initFromAttributes(context: Context, attr: AttributeSet?) {
        isFocusable = true
        isFocusableInTouchMode = true
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DrawableCompatTextInputEditText)
            val start = typedArray.getDrawable(R.styleable.DrawableCompatTextInputEditText_drawableStartCompat)
            val top = typedArray.getDrawable(R.styleable.DrawableCompatTextInputEditText_drawableTopCompat)
            val end = typedArray.getDrawable(R.styleable.DrawableCompatTextInputEditText_drawableEndCompat)
            val bottom = typedArray.getDrawable(R.styleable.DrawableCompatTextInputEditText_drawableBottomCompat)
            // The relative setter puts start and end on the sides that match the layout direction.
            // An attribute that is absent yields null and leaves that side empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
            typedArray.recycle()
        }
    }
}
