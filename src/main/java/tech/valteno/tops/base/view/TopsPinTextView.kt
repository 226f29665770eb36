package tech.valteno.tops.base.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import tech.valteno.tops.R

/**
 * The one-time PIN field of the OTP screens: up to [PIN_LENGTH] digits. Each edit reports whether
 * the PIN is complete, a complete PIN is handed to the finish listener, and a tap goes to the
 * click listener.
 */
class TopsPinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var onFinish: ((String) -> Unit)? = null
    private var onFilled: ((Boolean) -> Unit)? = null
    private var onClicked: (() -> Unit)? = null
    private val normalTextColors = textColors

    val isFilled: Boolean
        get() = text?.length == PIN_LENGTH

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        doAfterTextChanged { editable ->
            onFilled?.invoke(isFilled)
            if (isFilled) onFinish?.invoke(editable.toString())
        }
        setOnClickListener { onClicked?.invoke() }
    }

    fun setOnFinishListener(listener: (String) -> Unit) {
        onFinish = listener
    }

    fun setOnFilledListener(listener: (Boolean) -> Unit) {
        onFilled = listener
    }

    fun setOnClickedListener(listener: () -> Unit) {
        onClicked = listener
    }

    /** Empties the field; [requestFocus] puts the cursor back in it for a new PIN. */
    fun clearText(requestFocus: Boolean) {
        text = null
        if (requestFocus) requestFocus()
    }

    /** Shows the digits in the error colour while [isError] holds. */
    fun setErrorView(isError: Boolean) {
        if (isError) setTextColor(ContextCompat.getColor(context, R.color.colorError)) else setTextColor(normalTextColors)
    }

    companion object {
        const val PIN_LENGTH = 6
    }
}
