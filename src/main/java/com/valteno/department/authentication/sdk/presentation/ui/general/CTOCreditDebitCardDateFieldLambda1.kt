/*
 * Stores a composable lambda that renders CTOCreditDebitCardDateField with a fixed date string and
 * a black outline color. Other parameters keep their defaults.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CTOCreditDebitCardDateFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOCreditDebitCardDateField(
            date = "12/34",
            outlineColor = Color.Black,
        )
    }
}
