/*
 * Shows one store's details in a sheet: a fixed toolbar sits above a scrolling column that holds a
 * square map, the name, area and distance with a directions button, the open status, the address,
 * the phone number and the opening times. The caller passes in the map view, the nested scroll
 * connection and the scrolling flag, and each section takes what it needs from the same UiStore.
 * The column reads columnScrollingEnabled on every recomposition to decide whether it scrolls.
 * This file only ever sets the flag to false, when a touch lands on the map, so turning scrolling
 * back on is up to whoever owns that state. Clicks are passed straight to the callbacks, and the
 * sections do no navigation of their own.
 */
package com.valteno.department.authentication.component.delivery_method

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.delivery_method.model.UiStoreOpeningHour
import com.valteno.department.authentication.component.theme.*
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

/**
 * Needs the ExperimentalComposeUiApi opt-in because it uses pointerInteropFilter. The MapView and
 * the MutableState come from the caller and are shared with it: the map view is put into this
 * layout as it is, and the flag is written here and read by the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StoreDetailScreen(
    storeDetail: UiStore,
    mapView: MapView,
    nestedScrollConnection: NestedScrollConnection,
    columnScrollingEnabled: MutableState<Boolean>,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onClickGetDirection: (LatLng) -> Unit
) {
    // The coordinates are built once from the store's latitude and longitude, and the Get
    // direction button reports them unchanged.
    val storeLocation = LatLng(storeDetail.latitude, storeDetail.longitude)
    // The outer column takes at most 90% of the height it is given, so the sheet never fills the
    // whole screen.
    Column(
        modifier = Modifier.fillMaxHeight(0.9f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        val title = stringResource(R.string.store_detail_title)
        // The toolbar is a child of the outer column and not of the scrolling one, so it stays in
        // place while the content below it scrolls.
        SheetToolbar(null, title, onClickBack, onClickClose)
        // nestedScroll comes before verticalScroll, so this column's scroll deltas go through the
        // caller's connection. When the flag is false, the column ignores scroll gestures but
        // keeps its current offset.
        Column(
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(
                    rememberScrollState(),
                    enabled = columnScrollingEnabled.value
                )
                .background(WhiteBackground),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The factory runs when the view is first created. It makes the map a square as wide
            // as the display; for example, a display 1080 px wide gives a 1080 × 1080 px map.
            AndroidView(
                { context ->
                    mapView.layoutParams = ViewGroup.LayoutParams(
                        context.resources.displayMetrics.widthPixels,
                        context.resources.displayMetrics.widthPixels
                    )
                    mapView
                },
                // Touching the map stops the column from scrolling so the map can be dragged
                modifier = Modifier.pointerInteropFilter(onTouchEvent = { motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        // Only the down event changes the flag. That event returns false, so it is
                        // left unconsumed, and every other event that reaches this filter returns
                        // true, marking it as handled.
                        columnScrollingEnabled.value = false
                        false
                    } else {
                        true
                    }
                })
            )
            // The sections are laid out top to bottom in call order. The address, phone and
            // opening-times sections draw nothing when their data is empty.
            StoreDetailRow(storeDetail, storeLocation, onClickGetDirection)
            StoreDetailOpenStatus(storeDetail)
            StoreDetailAddressInfo(storeDetail)
            StoreDetailPhoneNumberInfo(storeDetail, onPhoneNumberClick)
            StoreDetailOpeningTimes(storeDetail)
            // Adds space at the bottom so the last opening-time line does not sit against the edge
            // of the sheet.
            Spacer(modifier = Modifier.padding(bottom = LARGE_PADDING))
        }
    }
}

/**
 * A preview fed with sample data: seven days of hours, a distance of 1.5 and a store that is open.
 * It lets the layout be checked without a real store.
 */
@Preview
@Composable
fun PreviewStoreDetailScreen() {
    val dayStoreOpeningHours = listOf<UiStoreOpeningHour>(
        UiStoreOpeningHour("Monday", "09:00", "18:00"),
        UiStoreOpeningHour("Tuesday", "10:00", "19:00"),
        UiStoreOpeningHour("Wednesday", "11:00", "20:00"),
        UiStoreOpeningHour("Thursday", "12:00", "21:00"),
        UiStoreOpeningHour("Friday", "11:00", "20:00"),
        UiStoreOpeningHour("Saturday", "10:00", "19:00"),
        UiStoreOpeningHour("Sunday", "09:00", "18:00"),
    )
    val mockStoreDetail =
        UiStore(
            id = 1,
            name = "Sample Store",
            distance = 1.5,
            openingHours = dayStoreOpeningHours,
            openHour = "11:00",
            closeHour = "22:00",
            isOpen = true,
            image = "https://assets.example/store-image",
            addressLine = "1 Example Road",
            subDistrict = "Sample Subdistrict",
            district = "Sample District",
            postalCode = "00000",
            region = "Sample Region",
            phoneNumber = "0999999999"
        )
    val context = LocalContext.current
    val mapView = MapView(context)
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The flag starts as false, so the column in this preview does not scroll.
    val isColumnScrollingEnabled = remember { mutableStateOf(false) }
    // Every callback is a no-op, so taps in the preview do nothing.
    StoreDetailScreen(
        mockStoreDetail,
        mapView,
        nestedScrollConnection,
        isColumnScrollingEnabled,
        {},
        {},
        {},
        {}
    )
}

@Composable
private fun StoreDetailAddressInfo(storeDetail: UiStore) {
    // Example: the address line "1 Example Road", an empty sub-district, the district "D", an
    // empty region and the postal code "00000" give "1 Example Road, D 00000". The label and its
    // text are drawn only when this result is not empty.
    val fullAddress = joinAddress(storeDetail)
    if (fullAddress.isNotEmpty()) {
        Text(
            text = stringResource(R.string.store_detail_address),
            modifier = Modifier.padding(horizontal = VERY_LARGE_PADDING),
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.SemiBold,
            lineHeight = TEXT_EXTRA_MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = fullAddress,
            modifier = Modifier.padding(
                horizontal = VERY_LARGE_PADDING,
                vertical = SMALL_PADDING
            ),
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.Normal,
            lineHeight = TEXT_EXTRA_MEDIUM,
        )
    }
}

@Composable
private fun StoreDetailPhoneNumberInfo(
    storeDetail: UiStore,
    onPhoneNumberClick: (String) -> Unit
) {
    // When the phone number is empty, both the label and the number are left out.
    if (storeDetail.phoneNumber.isNotEmpty()) {
        Text(
            text = stringResource(R.string.store_detail_contact),
            modifier = Modifier.padding(start = VERY_LARGE_PADDING, top = LARGE_PADDING),
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.SemiBold,
            lineHeight = TEXT_EXTRA_MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The number is shown in blue with a ripple. Tapping it passes the same string it displays
        // to onPhoneNumberClick.
        Text(
            text = storeDetail.phoneNumber,
            modifier = Modifier
                .padding(start = VERY_LARGE_PADDING, top = SMALL_PADDING)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = androidx.compose.material.ripple(),
                    onClick = { onPhoneNumberClick(storeDetail.phoneNumber) }
                ),
            color = BrightBlue,
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.Normal,
            lineHeight = TEXT_EXTRA_MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun StoreDetailOpeningTimes(storeDetail: UiStore) {
    // The title is drawn only if there is at least one entry, so an empty list leaves no heading
    // behind.
    if (storeDetail.openingHours.isNotEmpty()) {
        Text(
            text = stringResource(R.string.store_detail_timing_title),
            modifier = Modifier.padding(start = VERY_LARGE_PADDING, top = LARGE_PADDING),
            fontSize = TEXT_EXTRA_SMALL,
            fontWeight = FontWeight.SemiBold,
            lineHeight = TEXT_EXTRA_MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Draws one single-line row per entry, in list order. The format resource fills in the
        // day, opening time and closing time, in that order.
        storeDetail.openingHours.forEach { openingHour ->
            Text(
                text = stringResource(
                    R.string.store_detail_timing_detail,
                    openingHour.date,
                    openingHour.openHour,
                    openingHour.closeHour
                ),
                modifier = Modifier.padding(start = VERY_LARGE_PADDING),
                fontSize = TEXT_EXTRA_SMALL,
                fontWeight = FontWeight.Normal,
                lineHeight = TEXT_EXTRA_MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun StoreDetailRow(
    storeDetail: UiStore,
    storeLocation: LatLng,
    onClickGetDirection: (LatLng) -> Unit
) {
    // Picks the area text. If both are present it gives "District, Region"; if only the region is
    // present it gives just the region; otherwise it gives the district, which may itself be
    // empty.
    val displayArea =
        if (storeDetail.district.isNotEmpty() && storeDetail.region.isNotEmpty()) {
            "${storeDetail.district}, ${storeDetail.region}"
        } else if (storeDetail.region.isNotEmpty()) {
            storeDetail.region
        } else {
            storeDetail.district
        }
    Row(
        modifier = Modifier.padding(
            start = VERY_LARGE_PADDING,
            top = LARGE_PADDING,
            end = VERY_LARGE_PADDING
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the button does not use, so long names
        // are cut with an ellipsis and the button keeps its size.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(end = LARGE_PADDING)
                .weight(1f)
        ) {
            Text(
                text = storeDetail.name,
                fontSize = TEXT_SMALL,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When both the district and the region are empty, this line is skipped entirely.
            if (displayArea.isNotEmpty()) {
                Text(
                    text = displayArea,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // A null distance shows the unknown-distance string. Otherwise the value, for example
            // 1.5, is passed as the format argument of the distance string.
            val distance = storeDetail.distance?.let {
                stringResource(R.string.format_distance_away, it)
            } ?: stringResource(R.string.unknown_distance_away)
            Text(
                text = distance,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The button reports the coordinates built in StoreDetailScreen. softWrap = false keeps
        // its label on one line.
        OutlinedButton(onClick = { onClickGetDirection(storeLocation) }) {
            RegularText(
                text = stringResource(R.string.get_direction),
                fontSize = TEXT_EXTRA_SMALL,
                lineHeight = TEXT_EXTRA_MEDIUM,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun StoreDetailOpenStatus(storeDetail: UiStore) {
    // Draws a single line in which only the status word is styled: it is bold and green when the
    // store is open, red when it is closed. The rest uses the grey base style. For example, an
    // open store with hours 11:00 and 22:00 reads as the open string, then "  •  11:00 to 22:00".
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = if (storeDetail.isOpen) GrassGreen else TomatoRed,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ibmPlex

                )
            ) {
                append(
                    stringResource(
                        if (storeDetail.isOpen) R.string.open
                        else R.string.closed
                    )
                )
            }
            append("  •  ")
            append(storeDetail.openHour + " " + "to" + " " + storeDetail.closeHour)
        },
        modifier = Modifier.padding(
            start = VERY_LARGE_PADDING,
            top = LARGE_PADDING,
            end = VERY_LARGE_PADDING,
            bottom = LARGE_PADDING
        ),
        style = TextStyle(
            color = TextGrey,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ibmPlex,
            lineHeight = 17.sp
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

// Joins the non-empty address parts with commas and appends the postal code, if any
private fun joinAddress(storeDetail: UiStore): String {
    // The parts are joined in a fixed order: address line, sub-district, district, region. Empty
    // parts are dropped, so no doubled commas appear.
    val address = listOf(
        storeDetail.addressLine,
        storeDetail.subDistrict,
        storeDetail.district,
        storeDetail.region
    ).filter { it.isNotEmpty() }.joinToString(", ")
    // The postal code follows the last part after a space, not a comma, and is left off when it is
    // empty.
    return if (storeDetail.postalCode.isNotEmpty()) "$address ${storeDetail.postalCode}" else address
}
