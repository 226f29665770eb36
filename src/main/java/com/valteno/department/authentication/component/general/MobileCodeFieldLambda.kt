/*
 * Renders MobileCodeField with a CountryCode built from named arguments: an empty name, alpha2
 * "TH" and dialCode "+66".
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.country_code.model.CountryCode

@Suppress("unused")
internal class MobileCodeFieldLambda {

    companion object {
        val instance = MobileCodeFieldLambda()
    }

    @Composable
    fun invoke() {
        MobileCodeField(value = CountryCode(name = "", alpha2 = "TH", dialCode = "+66"))
    }
}
