/*
 * Renders a delivery-method sheet from a `DeliveryMethodUiState`: a toolbar, a row of method
 * choices, a detail panel for the selected method and a confirm button. Data flows one way: the
 * screen only reads the state, and every user action goes out as a `DeliveryMethodUiEvent` through
 * `onEvent`. The one piece of local state is an error flag. The panel sets it while composing when
 * the selected Standard or Express method is disabled, and clicking a method item clears it. While
 * it is set, the panel turns white, shows a clickable error box instead of the change rows, and
 * the confirm button is hidden.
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
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.TopsButton
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.valteno.department.authentication.component.general.AnnouncementBox
import com.valteno.department.authentication.component.theme.DisabledGrey
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography

const val SHEET_MAX_HEIGHT_PERCENT = 0.8f

@Composable
fun DeliveryMethodScreen(
    uiState: DeliveryMethodUiState,
    onEvent: (DeliveryMethodUiEvent) -> Unit,
) {
    // Kept across recompositions by `remember`. It is true only after the panel's Standard or
    // Express branch finds that method disabled. It drives the panel background and whether the
    // confirm button is shown.
    var isShowingError by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Closing the sheet only emits `OnClickClose`; dismissing is left to whoever handles the
        // event.
        SheetToolbar(
            title = stringResource(id = R.string.how_do_you_want_your_item),
            onClickClose = {
                onEvent(DeliveryMethodUiEvent.OnClickClose)
            },
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .background(color = Color.White)
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .fillMaxWidth(),
        ) {
            // One item per method, each weighted 1f so the row splits its width evenly; for
            // example, three methods get a third each.
            uiState.deliveryMethods.forEach {
                // Only Express and Standard can be disabled, via their own flags. Any other
                // subtype, such as Pickup, is always enabled.
                val isEnabled = when (it) {
                    is DeliveryMethod.Express -> uiState.isExpressEnabled
                    is DeliveryMethod.Standard -> uiState.isStandardEnabled
                    else -> true
                }
                // Selection is matched by `slug`, so an equal slug marks the item selected even if
                // it is a different instance. A null `selectedMethod` leaves every item
                // unselected. The trailing lambda is the item's click handler.
                DeliveryMethodItem(
                    modifier = Modifier.weight(1f),
                    method = it,
                    isSelected = it.slug == uiState.selectedMethod?.slug,
                    isEnabled = isEnabled,
                ) {
                    // Clearing the flag here means the new selection starts without error styling.
                    // If it is an unavailable Standard or Express method, the panel sets the flag
                    // again when it composes.
                    isShowingError = false
                    onEvent(DeliveryMethodUiEvent.OnSelectDeliveryMethod(it))
                }
            }
        }

        // This background reads the flag before the `when` below assigns it in this same pass.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = if (isShowingError) Color.White else DisabledGrey)
                .padding(16.dp),
        ) {
            // Binding `selectedMethod` lets each branch pass the smart-cast subtype into its
            // event. Pickup and a null selection leave the flag as it was.
            when (val selectedMethod = uiState.selectedMethod) {
                is DeliveryMethod.Pickup -> {
                    // Shows the pickup store name, or an empty string when no store is set.
                    DeliveryChangeItem(
                        type = ChangeDeliveryType.COLLECT_FROM,
                        desc = uiState.selectedPickupStore?.name.orEmpty(),
                        onClickChange = {
                            onEvent(
                                DeliveryMethodUiEvent
                                    .OnClickChangeDeliveryTo(selectedMethod)
                            )
                        }
                    )
                }
                is DeliveryMethod.Standard -> {
                    // The flag is assigned during composition straight from the state, so it
                    // follows `isStandardEnabled` while Standard is selected.
                    isShowingError = !uiState.isStandardEnabled
                    if (isShowingError) {
                        // The error text is formatted with the address detail text, or an empty
                        // string when no address is selected.
                        val message = stringResource(
                            id = R.string.error_standard_not_available,
                            uiState.selectedAddress?.detailText.orEmpty(),
                        )
                        // Replaces the address row, so the only way forward is the box's
                        // change-address action.
                        DeliveryErrorAnnouncement(
                            onEvent = onEvent,
                            method = selectedMethod,
                            message = message,
                        )
                    } else {
                        DeliveryChangeItem(
                            type = ChangeDeliveryType.DELIVERY_TO,
                            desc = uiState.selectedAddress?.detailText.orEmpty(),
                            onClickChange = {
                                onEvent(
                                    DeliveryMethodUiEvent
                                        .OnClickChangeDeliveryTo(selectedMethod)
                                )
                            }
                        )
                    }
                }
                is DeliveryMethod.Express -> {
                    // Same rule as Standard, using `isExpressEnabled`.
                    isShowingError = !uiState.isExpressEnabled
                    if (isShowingError) {
                        val message = stringResource(
                            id = R.string.error_express_not_available,
                            uiState.selectedAddress?.detailText.orEmpty(),
                        )
                        DeliveryErrorAnnouncement(
                            onEvent = onEvent,
                            method = selectedMethod,
                            message = message,
                        )
                    } else {
                        // Express shows two rows: where it is delivered from and where it goes to.
                        // They send different events, `OnClickChangeDeliveryFrom` and
                        // `OnClickChangeDeliveryTo`.
                        DeliveryChangeItem(
                            type = ChangeDeliveryType.DELIVERY_FROM,
                            place = uiState.selectedExpressStore?.name.orEmpty(),
                            desc = uiState.selectedExpressStore?.distance?.let {
                                // The distance is passed as a `Double` to the format string. If
                                // the express store or its distance is null, the
                                // `unknown_distance` text is used instead.
                                stringResource(
                                    id = R.string.format_distance,
                                    it.toDouble(),
                                )
                            } ?: stringResource(
                                id = R.string.unknown_distance,
                            ),
                            onClickChange = {
                                onEvent(
                                    DeliveryMethodUiEvent
                                        .OnClickChangeDeliveryFrom(selectedMethod)
                                )
                            },
                        )

                        // The destination row is built the same way as the Standard one.
                        DeliveryChangeItem(
                            type = ChangeDeliveryType.DELIVERY_TO,
                            desc = uiState.selectedAddress?.detailText.orEmpty(),
                            onClickChange = {
                                onEvent(
                                    DeliveryMethodUiEvent
                                        .OnClickChangeDeliveryTo(selectedMethod)
                                )
                            }
                        )
                    }
                }
                else -> {
                    // no op
                }
            }
        }

        // While the error box is shown, the confirm button is left out, so an unavailable method
        // cannot be confirmed from this screen.
        if (!isShowingError) {
            // A raised white bar with 24dp padding that holds the confirm action.
            Surface(
                modifier = Modifier
                    .shadow(elevation = 24.dp)
                    .background(color = Color.White)
                    .padding(24.dp)
            ) {
                // Confirm carries no payload; the handler is expected to read the selection from
                // its own state.
                TopsButton(
                    text = stringResource(
                        id = R.string.delivery_confirm,
                    ),
                    onClick = {
                        onEvent(DeliveryMethodUiEvent.OnClickConfirm)
                    },
                )
            }
        }
    }
}

// Info box telling that the selected method is unavailable; a click asks to change the delivery address.
@Composable
private fun DeliveryErrorAnnouncement(
    onEvent: (DeliveryMethodUiEvent) -> Unit,
    method: DeliveryMethod,
    message: String,
) {
    // The whole box is the click target, with a ripple. The interaction source is remembered so it
    // stays the same object across recompositions.
    AnnouncementBox(
        modifier = Modifier
            .clickable(
                indication = androidx.compose.material.ripple(),
                interactionSource = remember { MutableInteractionSource() },
            ) {
                // Sends the same event as the change-address rows, so both paths are handled
                // alike.
                onEvent(
                    DeliveryMethodUiEvent
                        .OnClickChangeDeliveryTo(method)
                )
            },
        type = AnnouncementBoxType.INFO,
        message = message,
        subtitle = stringResource(
            id = R.string.change_address
        ),
    )
}

/**
 * Renders the error case: Express is selected while `isExpressEnabled` is false, so the panel
 * shows the Express error box and no confirm button.
 */
@Preview
@Composable
fun PreviewDeliveryMethodScreen() {

    // Only title and description are given; every other field of each method keeps its default.
    val methods = listOf(
        DeliveryMethod.Express(title = "Express", description = "Description"),
        DeliveryMethod.Standard(title = "Standard", description = "Description"),
        DeliveryMethod.Pickup(title = "Pick up", description = "Description"),
    )

    val uiState = DeliveryMethodUiState(
        deliveryMethods = methods,
        isExpressEnabled = false,
        selectedMethod = DeliveryMethod.Express(
            title = "Express",
            description = "Description",
        )
    )
    TopsTheme(
        typography = ibmPlexTypography
    ) {
        // Events are ignored here; the empty trailing lambda is `onEvent`.
        DeliveryMethodScreen(uiState = uiState) {

        }
    }
}
