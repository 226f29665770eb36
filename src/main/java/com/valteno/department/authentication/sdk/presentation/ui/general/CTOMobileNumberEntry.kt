/*
 * Builds a mobile number input: a country-code field and a number field side by side, with a
 * dropdown of countries below them. Local state tracks whether the dropdown is open; clicking the
 * code field flips it, and picking a country reports that country and closes the menu. The number
 * text and its validity pass straight through to CTOMobileNumberField. A preview renders it with
 * one selected country.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
internal fun CTOMobileNumberEntry(
    mobileCountries: () -> List<CTOCountryCode> = { listOf() },
    mobileCountrySelected: CTOCountryCode,
    onMobileCountryChanged: (CTOCountryCode) -> Unit = {},
    mobileNumber: String = "",
    onMobileNumberChanged: (String) -> Unit = {},
    onMobileNumberValid: (Boolean) -> Unit = {},
) {
    // Survives recomposition and starts closed; component1 reads the value and component2 is its
    // setter.
    val isExpandedState = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            CTOMobileCodeField(
                countryCodeSelected = mobileCountrySelected,
                isExpanded = isExpandedState.component1(),
                onMobileCodeFieldClicked = { isExpandedState.component2().invoke(!isExpandedState.component1()) },
            )
            Spacer(modifier = Modifier.width(16.dp))
            CTOMobileNumberField(
                mobileNumber = mobileNumber,
                onMobileNumberChanged = onMobileNumberChanged,
                onMobileNumberValid = onMobileNumberValid,
            )
        }
        // Dismissing by tapping outside only closes the menu and leaves the selected country
        // unchanged.
        DropdownMenu(
            expanded = isExpandedState.component1(),
            onDismissRequest = { isExpandedState.component2().invoke(false) },
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp - 48).dp)
                .heightIn(min = 0.dp, max = 300.dp),
        ) {
            // The list is fetched by calling the lambda when the menu content composes; an empty
            // list shows an empty menu.
            mobileCountries().forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onMobileCountryChanged.invoke(item)
                        isExpandedState.component2().invoke(false)
                    },
                    content = {
                        CountryItem(
                            items = item,
                        )
                    }
                )
                // A divider follows every item, the last one included.
                Divider()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMobileNumberEntry() {
    CTOTheme {
        // Only the required country is passed, so the country list defaults to empty.
        CTOMobileNumberEntry(
            mobileCountrySelected = CTOCountryCode(
                flag = "ID",
                code = "62",
                name = "Indonesia",
            )
        )
    }
}
