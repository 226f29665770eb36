/*
 * Renders one address-book entry as a full-width white card: a label, the name and phone number,
 * the address, and an edit button on the right. The caller supplies every value and handles edits
 * through the click callback; the preview shows two stacked entries inside the theme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.darkBlue
import com.valteno.department.authentication.sdk.theme.textBlack

/**
 * Stateless: it holds no state and redraws only from its parameters.
 */
@Composable
fun CTOItemMyAddress(
    label: String,
    fullName: String,
    phoneNumber: String,
    address: String,
    onButtonEditClicked: () -> Unit,
) {
    // The background comes before the padding in the chain, so the white fill also covers the 24
    // dp side and 16 dp top and bottom padding band.
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The end padding adds to the Surface padding, so the edit button sits 24 + 16 = 40 dp
            // from the card's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f, the text column gets only the width left after the button is
                // measured, so long text wraps instead of pushing the button off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = label,
                        style = MaterialTheme.typography.body2,
                        color = darkBlue,
                        lineHeight = 24.sp,
                    )

                    Text(
                        text = "$fullName\n$phoneNumber",
                        style = MaterialTheme.typography.subtitle2,
                        color = textBlack,
                        lineHeight = 24.sp
                    )

                    // The spacer separates the contact lines from the address by 4 dp on top of
                    // the 24 sp line heights.
                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = address,
                        style = MaterialTheme.typography.subtitle2,
                        color = textBlack,
                        lineHeight = 24.sp
                    )
                }
                // The button has only an icon and no text. Each click calls the caller's callback
                // with no arguments.
                TextButton(
                    onClick = { onButtonEditClicked() }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cto_edit),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Shows the item twice on a plain background for design-time checking only.
 */
@Preview(showBackground = true)
@Composable
fun PreviewItemMyAddress() {
    CTOTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp)
        ) {
            // Arguments are positional in the order label, full name, phone, address, then a no-op
            // edit callback.
            CTOItemMyAddress(
                "Alamat Pengirim",
                "Budi Santoso",
                "080000000000",
                "Jl Contoh No. 1, Kota Contoh 10000",
                {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            CTOItemMyAddress(
                "Alamat Penerima",
                "Budi Santoso",
                "080000000000",
                "Jl Contoh No. 1, Kota Contoh 10000",
                {}
            )
        }
    }
}
