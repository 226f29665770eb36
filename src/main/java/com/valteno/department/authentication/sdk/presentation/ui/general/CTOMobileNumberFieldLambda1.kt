/*
 * Stores a composable lambda that renders CTOMobileNumberField with one fixed ten-digit mobile
 * number string.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOMobileNumberFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOMobileNumberField(
            mobileNumber = "0800000000",
        )
    }
}
