/*
 * Extensions for TextInputLayout error display, drop-down styling, card CVV length and rule-based
 * validation. Errors are shown by enabling the error state with a message, and hidden by only
 * turning the error state off. enableClearErrorOnTextChanged ties hiding to edits in the field.
 * validate runs the rules in order and stops at the first one that fails, showing its message.
 * setState picks a hint-tint colour and a box colour for each DropDownState and applies both at
 * the end.
 */
package tech.valteno.tops.base.extension

import android.content.res.ColorStateList
import android.text.InputFilter

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import ru.whalemare.rxvalidator.ValidateRule

import tech.valteno.tops.R
import tech.valteno.tops.base.model.constant.CardType

fun TextInputLayout.showError(@StringRes errorMessageRes: Int) {
    isErrorEnabled = true
    error = context.getString(errorMessageRes)
}

/**
 * The subscription is added to the caller's CompositeDisposable, so the caller owns its lifetime
 * and must dispose it to stop listening; a layout with no editText subscribes nothing.
 */
fun TextInputLayout.enableClearErrorOnTextChanged(subscription: CompositeDisposable) {
    editText?.let {
        // Hide the error as soon as the text changes
        subscription += it.afterTextChangeEvents()
            .subscribeBy(onNext = { hideError() })
    }
}

fun TextInputLayout.hideError() {
    isErrorEnabled = false
}

fun TextInputLayout.setState(state: DropDownState) {

    var color = 0
    var boxColor = 0

    when(state) {
        DropDownState.DROPDOWN -> {
            color = R.color.greyHintColor
            boxColor = R.color.greyTextInput
            // Resource 0 removes any background, including the error box that the ERROR state
            // sets.
            setBackgroundResource(0)
        }
        DropDownState.ERROR -> {
            color = R.color.greyHintColor
            boxColor = R.color.transparent
            editText?.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorError)))
            setBackgroundResource(R.drawable.bg_box_error)
        }
        DropDownState.NON_EDITABLE -> {
            color = R.color.white
            boxColor = R.color.white
            setBackgroundResource(0)
        }
    }

    setBoxBackgroundColorResource(boxColor)
    setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun TextInputEditText.updateLengthCvvInput(textFind: String) {

    // Spaces are stripped only for this test. Example: "4111 1111 1111 1111" parses as a Long, so
    // it goes to fromCardNumber unchanged. Text such as a slug does not parse, so it goes to
    // fromSlug.
    val type = if (textFind.trim().replace(" ","").toLongOrNull() == null) {
        CardType.fromSlug(textFind)
    } else {
        CardType.fromCardNumber(textFind)
    }

    when(type) {

        CardType.AMEX -> {
            // Assigning a new array replaces every InputFilter on the field, not just a length
            // filter. AMEX gets 4 characters and every other type gets 3.
            filters = Array(1, {InputFilter.LengthFilter(4)})
        }
        else -> {
            filters = Array(1, {InputFilter.LengthFilter(3)})
        }
    }
}

/**
 * Returns null when all rules pass and this layout on the first failure, so later rules are not
 * run. A layout without an editText also returns itself, without checking any rule.
 */
fun TextInputLayout.validate(vararg rules: ValidateRule) : TextInputLayout?{
    val text = editText?.text ?: return this

    rules.forEach {
        with(it) {
            if (!validate(text.toString())) {
                error = errorMessage()
                editText?.setError(true)

                // If a validate is found unvalidated, return the validator
                return this@validate
            }
        }
    }

    return null // Every validate are passed
}
