/*
 * Text input field that moves the caret to the end of its text whenever the selection changes, so
 * no range or mid-text cursor can stay.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class BlockedSelectionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : TextInputEditText(context, attrs) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        setSelection(length())
    }

}
