/*
 * Renders AccountBenefits with no arguments; the companion holds one shared instance whose
 * invoke() does this.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class AccountBenefitsLambda {

    companion object {
        val instance = AccountBenefitsLambda()
    }

    @Composable
    fun invoke() {
        AccountBenefits()
    }
}
