/*
 * Domain country entry with flag, name and dial code that converts to the presentation-layer
 * CTOCountryCode; its companion supplies a default list.
 */
package com.valteno.department.authentication.sdk.domain.model

import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

data class CountryCodeEntity(
    val flag: String,
    val name: String,
    val code: String,
) {
    fun toCountryCode() = CTOCountryCode(flag, name, code)

    companion object {
        // Builds a new one-item list on each call: Thailand, +66, with an empty flag.
        fun getDefault(): List<CountryCodeEntity> {
            return listOf(
                CountryCodeEntity(
                    "", "Thailand", "+66"
                )
            )
        }
    }
}
