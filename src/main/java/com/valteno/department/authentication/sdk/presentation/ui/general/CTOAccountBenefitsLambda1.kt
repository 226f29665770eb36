/*
 * Holds a composable lambda that renders CTOAccountBenefits using only its default arguments.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOAccountBenefitsLambda1 {
    val lambda1: @Composable (() -> Unit) = { CTOAccountBenefits() }
}
