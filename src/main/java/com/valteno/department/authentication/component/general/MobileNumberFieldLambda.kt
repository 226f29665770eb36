/*
 * Renders MobileNumberField with the sample digits 080000000 passed as a String, so the leading
 * zero is kept.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class MobileNumberFieldLambda {

    companion object {
        val instance = MobileNumberFieldLambda()
    }

    @Composable
    fun invoke() {
        MobileNumberField(mobileNumber = "080000000")
    }
}
