/*
 * Renders LoginScreen with alternate mode off. It differs from LoginScreenAlternateContent only in
 * that flag and uses the same country code supplier.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.country_code.model.CountryCode

object LoginScreenContent {
    @Composable
    operator fun invoke() {
        LoginScreen(
            isAlternateMode = false,
            countryCodes = ::countryCodes
        )
    }

    /**
     * Returns a fresh single-entry list on every call: ISO code TH with dial code +66.
     */
    private fun countryCodes(): List<CountryCode> {
        return listOf(CountryCode(flag = "", isoCode = "TH", dialCode = "+66"))
    }
}
