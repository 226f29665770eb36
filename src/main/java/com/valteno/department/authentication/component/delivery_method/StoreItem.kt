/*
 * Draws one selectable store row: a radio control, the store name, a distance and status line, an
 * optional details link, and a 60dp store image. Taps on the row and on the radio both call
 * onClick with the same store, so the caller owns the selection and passes it back as isSelected.
 * Whether onDetailsClick is supplied decides two things: how the status line is built and whether
 * the details link appears. Two previews follow, one with sample store data.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CheckedRadioButton
import com.valteno.department.authentication.component.base.TopsRadioButton
import com.valteno.department.authentication.component.base.extension.clickableWithThrottleFirst
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.GrassGreen
import com.valteno.department.authentication.component.theme.ibmPlexTypography as IbmPlexTypography
import com.valteno.department.authentication.component.theme.TextGrey
import com.valteno.department.authentication.component.theme.TomatoRed
import com.valteno.department.authentication.component.theme.TopsTheme

/**
 * Holds no selection state of its own. isSelected is only read to draw the radio, so a tap shows
 * no change until the caller recomposes with a new value.
 */
@Composable
fun StoreItem(
    store: UiStore,
    isSelected: Boolean,
    useCheckedRadio: Boolean = false,
    onDetailsClick: ((UiStore) -> Unit)? = null,
    onClick: (UiStore) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = androidx.compose.material.ripple(),
                onClick = { onClick(store) },)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both radio variants forward taps to onClick(store), just as the row does. The checked
        // variant sits 8dp from the text and the plain radio sits 16dp from it.
        if (useCheckedRadio) {
            CheckedRadioButton(
                modifier = Modifier.padding(end = 8.dp),
                checked = isSelected,
                onClick = { onClick(store) },
            )
        } else {
            TopsRadioButton(
                modifier = Modifier.padding(end = 16.dp),
                selected = isSelected,
                onClick = { onClick(store) }
            )
        }

        // weight(1f) gives the text column whatever width the radio and the fixed 60dp image leave
        // over, so a long name wraps or ellipsizes rather than pushing the image out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // At most two lines are shown. The preview name contains a newline and extra text to
            // exercise this limit.
            Text(
                text = store.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = LocalTextStyle.current.fontFamily,
                    lineHeight = 18.sp,
                )
            )

            // A null distance shows the unknown_distance string. Otherwise the number is passed as
            // the argument to format_distance, for example 1.5.
            val distance = store.distance
                ?.let { stringResource(R.string.format_distance, it) }
                ?: stringResource(R.string.unknown_distance)

            val statusText = buildAnnotatedString {
                // The line reads as the distance, two spaces, a bar, two spaces, and then the
                // status part added below.
                append("$distance  |  ")
                if (onDetailsClick != null) {
                    // Only this open or closed word gets its own span: bold, and green when open
                    // or red when closed.
                    withStyle(
                        SpanStyle(
                            color = if (store.isOpen) GrassGreen else TomatoRed,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalTextStyle.current.fontFamily
                        )
                    ) {
                        append(
                            stringResource(if (store.isOpen) R.string.open else R.string.closed)
                        )
                    }
                    // Appends a bullet and then the opening and closing hours, for example "  •
                    // 10:00 - 22:00".
                    append("  \u2022  ${store.openHour} - ${store.closeHour}")
                } else {
                    // Without a details callback, only the opening hour is shown, through
                    // format_store_open_time. isOpen and closeHour are not used on this branch.
                    append(
                        stringResource(R.string.format_store_open_time, store.openHour)
                    )
                }
            }

            Text(
                text = statusText,
                style = TextStyle(
                    color = TextGrey,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LocalTextStyle.current.fontFamily,
                    lineHeight = 17.sp,
                )
            )

            // The link needs a callback and two nonzero coordinates. A store with latitude 0.0 or
            // longitude 0.0 gets no link.
            if (onDetailsClick != null && store.latitude != .0 && store.longitude != .0)
                Text(
                    text = stringResource(R.string.store_details),
                    style = TextStyle(
                        color = BrightBlue,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalTextStyle.current.fontFamily
                    ),
                    modifier = Modifier.clickableWithThrottleFirst {
                        // This call needs no ?. because the null check above smart-casts the
                        // parameter.
                        onDetailsClick(store)
                    }
                )
        }

        // An empty image string becomes null, which selects the bundled logo. Any other string is
        // loaded by Coil's async painter.
        val imagePath = store.image.takeIf { it.isNotEmpty() }
        imagePath?.let {
            Image(
                painter = rememberAsyncImagePainter(model = imagePath),
                modifier = Modifier.size(60.dp),
                contentDescription = null,
            )
        } ?: run {
            // The fallback logo uses the same 60dp size, so the row's layout does not change when
            // a store has no image.
            Image(
                painter = painterResource(id = R.drawable.ic_tops_logo),
                modifier = Modifier.size(60.dp),
                contentDescription = null,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun StoreItemPreview() {
    // No onDetailsClick is passed, so this preview shows the opening-time status line and no
    // details link. isSelected is true, so the plain radio is drawn selected.
    StoreItem (
        store = UiStore(
            id = 0,
            name = "Corner Market\n2nd linea sdas das das",
            distance = 1.5,
            openHour = "10:00",
        ),
        isSelected = true,
        onClick = { }
    )

}

@Composable
@Preview(showBackground = true)
fun StoreItemPreviewPickup() {
    TopsTheme(IbmPlexTypography) {

    }

}
