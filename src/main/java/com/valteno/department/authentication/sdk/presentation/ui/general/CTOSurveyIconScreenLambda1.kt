/*
 * Holds a composable lambda that calls CTOSurveyIconScreen using only its default arguments.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOSurveyIconScreenLambda1 {
    val lambda1: @Composable (() -> Unit) = { CTOSurveyIconScreen() }
}
