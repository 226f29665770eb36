/*
 * Lays out a phone-number input as a row holding a country-code field and a number field, with a
 * country dropdown below them. The selected country and the typed number are hoisted: the caller
 * owns them and receives changes through callbacks. Only the menu's open state lives here. Picking
 * a country closes the menu and then reports the choice, while dismissing the menu just closes it.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valteno.department.authentication.component.country_code.model.CountryCode
import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun MobileNumberEntry(
    countryList: () -> List<CountryCode> = { emptyList() },
    mobileCountrySelected: CountryCode,
    onCountrySelected: (CountryCode) -> Unit = {},
    number: String = "",
    onNumberChange: (String) -> Unit = {},
    onFlagChange: (Boolean) -> Unit = {},
) {
    // Holds whether the country menu is open. remember keeps it across recompositions, but it
    // starts closed again if this composable leaves and re-enters the composition.
    var isExpanded: Boolean by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The code field toggles the country dropdown regardless of the reported state
            MobileCodeField(countryCodeSelected = mobileCountrySelected,
                expanded = isExpanded,
                onExpandedChange = { isExpanded = !isExpanded })

            Spacer(modifier = Modifier.width(16.dp))

            // Focus changes from the number field are passed straight to onFlagChange, so the
            // caller decides what the Boolean means.
            MobileNumberField(mobileNumber = number,
                onNumberChange = onNumberChange,
                onFocusChange = onFlagChange)
        }

        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier =
            Modifier
                .width((LocalConfiguration.current.screenWidthDp - 48).dp)
                .heightIn(min = 0.dp, max = 300.dp)
        ) {
            // countryList is invoked each time the menu content recomposes, so the caller's lambda
            // should be cheap. An empty list yields an empty menu.
            countryList().forEach {
                // The menu is closed before onCountrySelected runs, so it hides even if the caller
                // ignores the choice.
                DropdownMenuItem(onClick = {
                    isExpanded = false
                    onCountrySelected(it)
                }) {
                    Row(
                        modifier = Modifier.height(50.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AsyncImage(
                            modifier = Modifier.size(24.dp),
                            contentDescription = null,
                            model = it.flag
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // Weight 1f gives the name all the width left after the flag, the spacers
                        // and the code, which pushes the code to the row's right edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = it.name, textAlign = TextAlign.Start
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        Text(text = it.code)
                    }
                }

                // Added after every item, including the last one.
                Divider()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMobileNumberEntry() {
    CDSTheme() {
    }
}
