/*
 * Renders a profile row with a T1 points summary and a tappable connect or disconnect link beside
 * an icon. The isT1cConnected flag picks both texts. When true, the points line is a localized
 * prefix, the points value in bold extra-small type, then a suffix. When false, it is a single
 * redeem prompt and points is ignored. A tap only calls onClickConnectButton, so the caller must
 * change the connection state and recompose with new arguments for the label to flip.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.brightBlue as BrightBlue
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.MEDIUM_PADDING
import com.valteno.department.authentication.sdk.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING

@Composable
fun CTOProfileT1Information(
    points: String = "",
    isT1cConnected: Boolean = false,
    onClickConnectButton: () -> Unit = {}
) {
    // The label names the action opposite to the current state: connected shows the disconnect
    // string, otherwise the connect string.
    val connectText = if (isT1cConnected) {
        stringResource(R.string.profile_disconnect_account)
    } else {
        stringResource(R.string.profile_connect_account)
    }

    val pointsText = if (isT1cConnected) {
        buildAnnotatedString {
            append(stringResource(R.string.profile_points_prefix))

            // Only the points value gets the bold span, so prefix and suffix keep the subtitle2
            // style of the Text. For points "120" the line reads prefix, bold "120", a space,
            // suffix; with the empty default, nothing bold appears between prefix and the space.
            withStyle(
                style = SpanStyle(
                    fontSize = TEXT_EXTRA_SMALL,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(points)
            }

            // A space is added before the suffix here, but none after the prefix, so any gap after
            // the prefix must come from that string resource.
            append(" ${stringResource(R.string.profile_points_suffix)}")
        }
    } else {
        // Wrapped as an AnnotatedString so both branches give the Text the same type.
        buildAnnotatedString {
            append(stringResource(R.string.profile_redeem_t1_points))
        }
    }

    // Padding comes before background, so the white fill covers only the inner area and the padded
    // margin shows the parent's background.
    Row(
        modifier = Modifier
            .padding(
                top = VERY_LARGE_PADDING,
                start = VERY_LARGE_PADDING,
                end = VERY_LARGE_PADDING,
                bottom = LARGE_PADDING
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Load your icon
        val icon = painterResource(R.drawable.ic_payment_t1_background_filled)

        // Image composable
        Image(
            painter = icon,
            contentDescription = "Icon",
            modifier = Modifier
                .wrapContentSize(),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the column the width left after the icon and spacer, so long points
        // text wraps inside the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = pointsText,
                modifier = Modifier
                    .fillMaxWidth(),
                style = MaterialTheme.typography.subtitle2.copy(textAlign = TextAlign.Start)
            )

            // clickable follows padding, so the touch area includes the vertical MEDIUM_PADDING
            // around the label; without fillMaxWidth only the label's own width is tappable.
            Text(
                text = connectText,
                modifier = Modifier
                    .padding(vertical = MEDIUM_PADDING)
                    .clickable { onClickConnectButton() },
                color = BrightBlue,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Profile T1 Connected")
fun ProfileT1ConnectedPreview() {
    CTOTheme {

    }
}

@Composable
@Preview(showBackground = true, name = "Profile T1 Disconnected")
fun ProfileT1InformationPreview() {
    CTOTheme {

    }
}
