/*
 * Renders one selectable address row with a radio button, a column of label, detail and contact
 * text, and an edit link. Tapping the row or the radio button calls the same onClick, so the row
 * only reports taps and the caller owns and passes back the selected flag. The edit link calls
 * onClickEditAddress with the address id instead. The preview shows a selected row with sample
 * data.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.TopsRadioButton
import com.valteno.department.authentication.component.delivery_method.model.UiAddress
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.ibmPlex
import com.valteno.department.authentication.component.theme.TextGrey as textGrey

@Composable
fun AddressItem(
    address: UiAddress,
    selected: Boolean,
    onClickEditAddress: (Int) -> Unit,
    onClick: () -> Unit
) {
    // The whole row is clickable with a ripple, and its MutableInteractionSource is remembered so
    // it survives recomposition. Padding comes after clickable, so the 16dp vertical space is
    // inside the tap and ripple area.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .clickable(
                indication = androidx.compose.material.ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This button gets the same onClick as the row, so a tap on the radio button has the same
        // effect as a tap elsewhere on the row. The selected value is only displayed here and is
        // never changed locally.
        TopsRadioButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            selected = selected,
            onClick = onClick
        )
        // weight(1f) gives the text column the width left after the radio button and edit link are
        // measured. A long address then wraps or ellipsizes instead of pushing the edit link off
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A blank addressName, whether empty or whitespace only, falls back to the
            // default_address_name resource. For example, "  " shows the default, while "Home"
            // shows Home.
            Text(
                text = address.addressName.ifBlank { stringResource(R.string.default_address_name) },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ibmPlex,
                    lineHeight = 17.sp
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = address.detailText,
                style = TextStyle(
                    color = textGrey,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ibmPlex,
                    lineHeight = 17.sp
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The newline puts name and telephone on separate lines. Unlike the two texts above,
            // this one has no maxLines, so it can grow the row's height.
            Text(
                text = "${address.name}\n${address.telephone}",
                style = TextStyle(
                    color = textGrey,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ibmPlex,
                    lineHeight = 17.sp
                ),
            )
        }
        // The edit link has its own clickable and interaction source. Because it is the innermost
        // clickable, it takes the tap, so editing does not also fire the row's onClick. It passes
        // address.id, which is 0 in the preview.
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier
                .clickable(
                    indication = androidx.compose.material.ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        onClickEditAddress(address.id)
                    }
                )
                .padding(16.dp),
            style = TextStyle(
                color = BrightBlue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ibmPlex
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AddressItemPreview() {
    // selected = true shows the selected look, and the edit callback ignores its id argument.
    AddressItem(
        address = UiAddress(
            id = 0,
            addressName = "Home",
            detailText = "Address detail",
            name = "Name",
            telephone = "0999999999"
        ),
        selected = true,
        onClickEditAddress = { _ -> },
        onClick = {}
    )
}
