/*
 * Extensions that tie an EditText's text and colors to validation state, either through a
 * TextInputLayout or by recoloring the field itself.
 */
package tech.valteno.tops.base.extension

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import tech.valteno.tops.R

/**
 * Adds a new watcher on each call, so calling it twice on one field stacks two listeners. After
 * every edit, text exactly at the layout's counter maximum shows the length error. Blank text
 * clears the error but sets the error stroke color, and any other text restores the normal stroke.
 */
fun EditText.checkIfTextMetMaxLength(textInputLayout: TextInputLayout) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Length is checked before blankness, so a max-length run of spaces still gets the
            // error message.
            if (s.toString().length == textInputLayout.counterMaxLength) {
                textInputLayout.error =
                    resources.getString(R.string.error_length_address)
            } else if (s.toString().isBlank()) {
                textInputLayout.error = null
                textInputLayout.setBoxStrokeColor(resources.getColor(R.color.colorTextInputError))
                // The error text color is made transparent here and is not restored by the other
                // branches.
                textInputLayout.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))
            } else {
                textInputLayout.error = null
                textInputLayout.setBoxStrokeColor(resources.getColor(R.color.text_input_state))
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int,
            count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?, start: Int,
            before: Int, count: Int
        ) {
        }

    })
}

/**
 * Null or empty values are ignored, so this can never clear the field. Matching text is skipped to
 * avoid a setText that would fire text watchers again.
 */
fun EditText.restoreValue(value: String?) {
    if (value.isNullOrEmpty().not() && this.text?.toString() != value)
        setText(value)
}

/**
 * Takes a Boolean, so it does not clash with the framework's setError(CharSequence). It only swaps
 * hint and text colors and shows no error icon or message.
 */
fun EditText.setError(isError: Boolean) {
    val hintColorRes = if (isError) R.color.colorError else R.color.greyHintColor
    val textColorRes = if (isError) R.color.colorError else R.color.greyTextColor

    this.setHintTextColor(ContextCompat.getColor(this.context, hintColorRes))
    this.setTextColor(ContextCompat.getColor(this.context, textColorRes))
}
