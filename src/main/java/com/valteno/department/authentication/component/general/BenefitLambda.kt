package com.valteno.department.authentication.component.general

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Suppress("unused")
internal class BenefitLambda {

    companion object {
        val instance = BenefitLambda()
    }

    @Composable
    fun invoke() {
        // points is given as a String, and the accent colour follows the theme's secondary colour.
        Benefit(
            points = "1",
            description = "Make The 1 Earned points Redeemable",
            accentColor = MaterialTheme.colors.secondary,
        )
    }
}
