/*
 * Lays out one country as a row: the flag text, an 8 dp gap, then the name with its dialling code
 * in brackets.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

/** One row of the country dropdown: flag, name and dialling code. */
@Composable
internal fun CountryItem(items: CTOCountryCode) {
    Row {
        Text(text = items.flag)
        Spacer(modifier = Modifier.width(8.dp))
        // For CTOCountryCode.CTO this reads "Thailand (+66)".
        Text(text = "${items.name} (${items.code})")
    }
}
