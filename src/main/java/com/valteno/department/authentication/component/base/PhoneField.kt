/*
 * Shows a mobile-number text field with a numeric keyboard. Its validator checks the input against
 * the platform's PHONE pattern, and the message resource supplies the error text.
 */
package com.valteno.department.authentication.component.base

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

object PhoneField : @Composable () -> Unit {
    /**
     * matches() requires the whole input to fit the pattern, so text with extra characters around
     * a number fails.
     */
    private fun isValidPhone(input: String): Boolean {
        return Patterns.PHONE.matcher(input).matches()
    }

    @Composable
    override fun invoke() {
        CDSTextField(
            label = "Mobile Number",
            keyboardType = KeyboardType.Number,
            invalidMessageRes = com.valteno.department.authentication.R.string.mobile_validation_rule_message,
            validator = { input: String -> isValidPhone(input) }
        )
    }
}
