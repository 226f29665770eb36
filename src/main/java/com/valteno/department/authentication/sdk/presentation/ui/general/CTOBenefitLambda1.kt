/*
 * Stores a composable lambda that draws one CTOBenefit with the label "1", a line of text and a
 * theme color.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal object CTOBenefitLambda1 {
    /**
     * MaterialTheme.colors is read when the lambda composes, so the color comes from whichever
     * MaterialTheme encloses the call.
     */
    val lambda1: @Composable (() -> Unit) = {
        CTOBenefit("1", "Make Rewards Club Earned points Redeemable", MaterialTheme.colors.secondary)
    }
}
