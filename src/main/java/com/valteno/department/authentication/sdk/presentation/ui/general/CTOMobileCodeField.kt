/*
 * Draws a fixed-height, read-only box showing the selected country's dialling code, with a
 * dropdown arrow and click handling only when isEnabled is true. The function keeps no state of
 * its own. The caller passes in countryCodeSelected and isExpanded, and receives the requested new
 * expanded state through onMobileCodeFieldClicked, so it must update isExpanded itself for the
 * arrow to flip. A preview renders the disabled and enabled looks one above the other.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.TEXT_SMALL
import com.valteno.department.authentication.sdk.theme.ghostWhite

/**
 * With the default isEnabled of false the field is a static label: narrower, centred text, no
 * arrow, a ghostWhite background and no click handling.
 */
@Composable
fun CTOMobileCodeField(
    modifier: Modifier = Modifier,
    countryCodeSelected: CTOCountryCode,
    isExpanded: Boolean = false,
    isEnabled: Boolean = false,
    onMobileCodeFieldClicked: (Boolean) -> Unit = {}
) {
    val textStyle = MaterialTheme.typography.body2
    // The fixed width, white background and 56.dp height come before the caller's modifier in the
    // chain, so the caller's modifier is applied on top of this sizing rather than replacing it.
    Box(
        modifier = Modifier
            .width(if (isEnabled) 110.dp else 80.dp)
            .background(Color.White)
            .height(56.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // The field is disabled and read-only, so its text colour comes from disabledTextColor.
        // Clicks reach only the clickable modifier, which sends the inverse of isExpanded, for
        // example true when the list is closed.
        OutlinedTextField(value = countryCodeSelected.code,
            onValueChange = {},
            enabled = false,
            readOnly = true,
            textStyle = textStyle.copy(
                fontSize = TEXT_SMALL,
                letterSpacing = 0.75.sp,
                textAlign = if (isEnabled) TextAlign.Start
                else TextAlign.Center
            ),
            trailingIcon = if (isEnabled) {
                {
                    // The arrow points up when isExpanded is true and down otherwise.
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Dropdown country codes",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(0.dp),
                        tint = MaterialTheme.colors.secondary
                    )
                }
            } else null,
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = if (isEnabled) Color.Black else MaterialTheme.colors.secondary,
                backgroundColor = if (isEnabled) Color.White else ghostWhite,
                unfocusedIndicatorColor = MaterialTheme.colors.secondary,
            ),
            modifier = Modifier.clickable(
                enabled = isEnabled,
                onClick = { onMobileCodeFieldClicked(!isExpanded) }
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewMobileCountryField() {
    CTOTheme {
        Column {
            // This call uses the defaults, giving the disabled 80.dp variant with centred code
            // text.
            CTOMobileCodeField(
                modifier = Modifier.padding(0.dp),
                CTOCountryCode.CTO,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This call shows the enabled 110.dp variant with a down arrow, since isExpanded is
            // false.
            CTOMobileCodeField(
                modifier = Modifier.padding(0.dp),
                CTOCountryCode.CTO,
                isExpanded = false,
                isEnabled = true
            )
        }

    }
}
