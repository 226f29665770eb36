/*
 * Shows a country dial code in a read-only box that opens and closes a dropdown instead of taking
 * typed input. The caller owns the expanded state. A tap, allowed only when enabled, sends the
 * flipped value through onExpandedChange. The arrow changes only after the caller passes the new
 * expanded value back in. When disabled, the box is narrower, the code is centred and the
 * background turns GhostWhite.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.component.country_code.model.CountryCode
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.GhostWhite
import com.valteno.department.authentication.component.theme.Grey
import com.valteno.department.authentication.component.theme.superStore

/**
 * Both expanded and enabled default to false, so with the defaults the field is a plain centred
 * label and taps do nothing.
 */
@Composable
fun MobileCodeField(
    modifier: Modifier = Modifier,
    countryCodeSelected: CountryCode,
    expanded: Boolean = false,
    enabled: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = { }
) {

    // The caller's modifier is chained after the fixed width, background and height, so it adds to
    // that base instead of replacing it. For example, enabled gives a 110 by 56 dp box.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(if (enabled) 110.dp else 80.dp)
            .background(Color.White)
            .height(56.dp)
            .then(modifier)
    ) {

        // The field itself is always disabled and read-only, so it never takes focus or brings up
        // a keyboard. Taps reach only the clickable modifier, which is active only when enabled is
        // true.
        OutlinedTextField(
            singleLine = true,
            modifier = Modifier
                .clickable(enabled = enabled, onClick = {
                    onExpandedChange(!expanded)
                }),
            enabled = false,
            readOnly = true,
            shape = MaterialTheme.shapes.medium,
            value = countryCodeSelected.code,
            onValueChange = { },
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = if (enabled) Color.Black else MaterialTheme.colors.secondary,
                backgroundColor = if (enabled) Color.White else GhostWhite,
                unfocusedIndicatorColor = MaterialTheme.colors.secondary
            ),
            textStyle = LocalTextStyle.current.copy(
                color = Grey,
                fontSize = 22.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = superStore,
                textAlign = if (enabled) TextAlign.Start else TextAlign.Center,
            ),
            trailingIcon = if (enabled) {
                {
                    // The icon exists only when enabled. It points up while expanded and down
                    // otherwise, matching the expanded value passed in.
                    Icon(
                        imageVector = if (expanded) {
                            Icons.Filled.KeyboardArrowUp
                        } else {
                            Icons.Filled.KeyboardArrowDown
                        },
                        contentDescription = "Dropdown country codes",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(0.dp),
                        tint = MaterialTheme.colors.secondary
                    )
                }
            } else null
        )
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewMobileCountryField() {
    CDSTheme {
        // With enabled set to true, the preview shows the 110 dp layout and a down arrow, because
        // expanded keeps its false default and the default click callback does nothing.
        MobileCodeField(
            countryCodeSelected = CountryCode(flag = "", name = "Egypt", code = "+20"),
            enabled = true
        )
    }
}
