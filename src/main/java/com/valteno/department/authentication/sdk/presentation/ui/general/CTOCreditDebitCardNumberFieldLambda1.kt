/*
 * Stores a composable lambda that renders CTOCreditDebitCardNumberField with a fixed,
 * space-separated card number string. Other parameters keep their defaults.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOCreditDebitCardNumberFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOCreditDebitCardNumberField(
            creditCardNumber = "1234 1234 4567 8907 5677",
        )
    }
}
