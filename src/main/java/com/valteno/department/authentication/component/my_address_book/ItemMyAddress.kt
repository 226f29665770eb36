/*
 * Renders one saved address as a full-width card: a left text column shows the label, then the
 * name and phone number, then the address, and a text button on the right reports edit taps
 * through onButtonEditClicked. The composable holds no state of its own; all text comes from the
 * caller, and the only way out is the edit callback. PreviewItemMyAddress wraps its preview in
 * CDSTheme with false passed as the argument.
 */
package com.valteno.department.authentication.component.my_address_book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.DarkBlue
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.TextBlack

@Composable
fun ItemMyAddress(
    label : String,
    fullName : String,
    phoneNumber : String,
    address : String,
    onButtonEditClicked : () -> Unit
) {
    // Padding comes last in the chain, after fillMaxWidth, so the card spans the full width while
    // its content is inset 24dp at the sides and 16dp at the top and bottom.
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Column {
            // The text column has weight 1f, so it takes whatever width the edit button leaves,
            // and long lines wrap instead of pushing the button off screen; the 16dp end padding
            // keeps the button off the card's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Atribut Address
                Column(modifier = Modifier.weight(1f)) {
                    // The label uses the medium font in DarkBlue at 12sp, which sets it apart from
                    // the lines of book-font text below it.
                    Text(
                        text = label,
                        color = DarkBlue,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.gotham_medium,
                                FontWeight.Normal
                            )
                        ),
                        letterSpacing = 0.25.sp,
                        lineHeight = 24.sp
                    )
                    // Name and phone are joined with a newline so they render as two lines with
                    // one style, e.g. "Ana" and "0812" become "Ana" over "0812".
                    Text(
                        text = fullName + "\n" + phoneNumber,
                        color = TextBlack,
                        fontSize = TEXT_EXTRA_SMALL,
                        fontFamily = FontFamily(
                            Font(
                                R.font.gotham_book,
                                FontWeight.Normal
                            )
                        ),
                        letterSpacing = 0.25.sp,
                        lineHeight = 24.sp
                    )
                    // The 4dp gap separates the contact lines from the address.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = address,
                        color = TextBlack,
                        fontSize = TEXT_EXTRA_SMALL,
                        fontFamily = FontFamily(
                            Font(
                                R.font.gotham_book,
                                FontWeight.Normal
                            )
                        ),
                        letterSpacing = 0.25.sp,
                        lineHeight = 24.sp
                    )
                }

                // A tap calls the caller's onButtonEditClicked; the address text itself has no
                // click handler.
                TextButton(onClick = { onButtonEditClicked() }) {

                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewItemMyAddress() {
    CDSTheme(false) {
    }
}
