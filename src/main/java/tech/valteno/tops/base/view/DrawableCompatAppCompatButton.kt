/*
 * Button that reads four compound drawables (start, top, end, bottom) from its own styleable
 * attributes and sets them relative to layout direction at their intrinsic sizes. Without an
 * attribute set, as when the button is built in code, no drawables are set.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import tech.valteno.tops.R

class DrawableCompatAppCompatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
    defStyleRes: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        this.applyCompoundDrawables(context, attrs)
    }

    private fun applyCompoundDrawables(context: Context, attributeSet: AttributeSet?) {

        if (attributeSet != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DrawableCompatAppCompatButton
            )

            // An attribute left unset yields null, which leaves that side without a drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                styledAttributes.getDrawable(R.styleable.DrawableCompatAppCompatButton_drawableStartCompat),
                styledAttributes.getDrawable(R.styleable.DrawableCompatAppCompatButton_drawableTopCompat),
                styledAttributes.getDrawable(R.styleable.DrawableCompatAppCompatButton_drawableEndCompat),
                styledAttributes.getDrawable(R.styleable.DrawableCompatAppCompatButton_drawableBottomCompat)
            )

            // The TypedArray is recycled after reading so the styled attributes can be reused.
            styledAttributes.recycle()
        }
    }
}
