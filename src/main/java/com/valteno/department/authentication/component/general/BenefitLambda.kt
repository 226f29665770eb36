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
        // The number is a String, and the badge colour follows the theme's secondary colour.
        Benefit(
            benefitNumber = "1",
            benefitName = "Make The 1 Earned points Redeemable",
            backgroundColor = MaterialTheme.colors.secondary,
        )
    }
}
