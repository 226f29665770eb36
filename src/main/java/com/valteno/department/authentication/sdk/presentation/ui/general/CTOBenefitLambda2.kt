/*
 * Composes a Material Surface whose content is the stored CTOBenefitLambda1 lambda, so the benefit
 * draws on the surface.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object CTOBenefitLambda2 {
    val lambda1: @Composable (() -> Unit) = {
        Surface(
            content = CTOBenefitLambda1.lambda1,
        )
    }
}
