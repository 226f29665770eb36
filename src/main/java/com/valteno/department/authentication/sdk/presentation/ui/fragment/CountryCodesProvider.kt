/*
 * Turns country-code entities held in Compose state into a zero-argument function that returns
 * them as presentation models.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.State
import com.valteno.department.authentication.sdk.domain.model.CountryCodeEntity
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

internal class CountryCodesProvider(
    private val countryCodes: State<List<CountryCodeEntity>>,
) : () -> List<CTOCountryCode> {

    override fun invoke(): List<CTOCountryCode> {
        // The state is read and mapped on each call, so a caller reading it during composition
        // sees the latest list and recomposes when it changes.
        return countryCodes.value.map { it.toCountryCode() }
    }
}
