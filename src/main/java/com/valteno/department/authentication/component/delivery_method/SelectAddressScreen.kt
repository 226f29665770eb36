/*
 * Shows a bottom-sheet screen where the user picks one delivery address from the list in the UI
 * state, or asks to edit or add one. The current pick is held in local remembered state seeded
 * from uiState.selectedAddress. Tapping a row changes only this local value; the parent hears of
 * it only when the confirm button sends an OnSelectAddress event. Back and close taps go through
 * onEvent, while edit and add use their own callbacks, and the list scrolls inside its host
 * through the passed nested scroll connection.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.TopsButton
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.valteno.department.authentication.component.delivery_method.model.UiAddress
import com.valteno.department.authentication.component.theme.DisabledGrey
import com.valteno.department.authentication.component.theme.DividerGrey
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlex
import com.valteno.department.authentication.component.theme.ibmPlexTypography

@Composable
fun SelectAddressScreen(
    nestedScrollConnection: NestedScrollConnection,
    uiState: DeliveryMethodUiState,
    onEvent: (DeliveryMethodUiEvent) -> Unit,
    onClickEditAddress: (addressId: Int) -> Unit,
    onClickAddAddress: () -> Unit
) {
    // remember has no keys, so the value is seeded once; a later change to uiState.selectedAddress
    // does not reset the local pick while this screen stays in composition.
    val selectedAddress = remember {
        mutableStateOf<UiAddress?>(uiState.selectedAddress)
    }
    // The sheet takes up to 80% of the available height, leaving the rest of the host visible
    // above it.
    Column(
        modifier = Modifier.fillMaxHeight(0.8f)
    ) {
        SheetToolbar(
            title = stringResource(R.string.delivery_to),
            onClickBack = { onEvent(DeliveryMethodUiEvent.OnClickBack) },
            onClickClose = { onEvent(DeliveryMethodUiEvent.OnClickClose) }
        )
        Divider(color = DividerGrey)
        // weight(1F) gives the list all height left after the toolbar and the button, so the
        // button stays pinned at the bottom however many addresses there are.
        LazyColumn(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection)
                .background(DisabledGrey)
        ) {
            // The local selection state is passed down so that row taps can write to it directly.
            buildAddressList(
                uiState,
                onClickEditAddress,
                selectedAddress,
                onClickAddAddress
            )
        }
        Surface(
            modifier = Modifier.run {
                this
                    .shadow(24.dp)
                    .background(Color.White)
                    .padding(24.dp)
            }
        ) {
            // When no address is selected the value is null, so the tap sends no event at all.
            TopsButton(
                text = stringResource(R.string.use_this_address),
                onClick = {
                    selectedAddress.value?.let {
                        onEvent(DeliveryMethodUiEvent.OnSelectAddress(it))
                    }
                }
            )
        }
    }
}

/**
 * Each address row gets a divider after it, including the last one, and the add button always
 * comes as the final item, even when the address list is empty.
 */
private fun LazyListScope.buildAddressList(
    uiState: DeliveryMethodUiState,
    onClickEditAddress: (Int) -> Unit,
    selectedAddress: MutableState<UiAddress?>,
    onClickAddAddress: () -> Unit
) {
    items(uiState.addresses.size) {
        // Rows are looked up by index; there are no item keys, so rows are tracked by position.
        val addr = uiState.addresses[it]
        // A row counts as selected when it equals the local pick under ==, so the highlight
        // depends on UiAddress's equality; a tap replaces the pick with this row's address.
        AddressItem(
            address = addr,
            selected = addr == selectedAddress.value,
            onClickEditAddress = onClickEditAddress,
            onClick = {
                selectedAddress.value = addr
            }
        )
        Divider()
    }
    item {
        AddNewAddressButton(onClickAddAddress)
    }
}

@Composable
private fun AddNewAddressButton(onClickAddAddress: () -> Unit) {
    // The whole row is the touch target with a ripple, and the padding comes after clickable, so
    // the padded area is inside the clickable bounds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(
                indication = androidx.compose.material.ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClickAddAddress
            )
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon has no content description because the text beside it already labels the row.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
        )
        Text(
            stringResource(R.string.add_new_address),
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ibmPlex,
                lineHeight = 17.sp
            )
        )
    }
}

@Preview
@Composable
fun PreviewSelectAddressScreen() {
    // This same instance is both the first list entry and the selected address, so the preview
    // renders that row as selected.
    val selectedAddress = UiAddress(
        id = 0,
        detailText = "Address detail 1",
        name = "Name",
        telephone = "011122333"
    )
    // The preview supplies a real interop connection because the screen requires one for its list.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    TopsTheme(ibmPlexTypography) {
        SelectAddressScreen(
            nestedScrollConnection = nestedScrollConnection,
            uiState = DeliveryMethodUiState(
                emptyList(),
                arrayListOf(
                    selectedAddress,
                    UiAddress(id = 1, detailText = "Address detail 2",)
                ),
                selectedAddress = selectedAddress
            ),
            onEvent = {},
            onClickEditAddress = {},
            onClickAddAddress = {}
        )
    }
}
