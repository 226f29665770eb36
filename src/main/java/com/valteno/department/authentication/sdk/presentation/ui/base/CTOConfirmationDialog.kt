/*
 * Draws a confirmation prompt as a vertical stack: an optional tinted icon, a centred description,
 * and a row of cancel and confirm buttons. The caller supplies the texts and the two click
 * callbacks, and the composable holds no state of its own, so each click is simply forwarded to
 * the matching lambda. A preview at the end renders it inside the library theme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_ICON_SIZE
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.MEDIUM_PADDING
import com.valteno.department.authentication.sdk.theme.redBrown

/**
 * Default button labels come from string resources, read during composition; passing null instead
 * gives an empty label, since both texts go through orEmpty.
 */
@Composable
fun CTOConfirmationDialog(
    iconResource: Int?,
    description: String,
    buttonCancelText: String? = stringResource(R.string.cancel),
    buttonConfirmText: String? = stringResource(R.string.confirm),
    iconTint: Color = redBrown,
    onCancelClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit = {}
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if(iconResource != null) {
            Icon(
                painter = painterResource(id = iconResource),
                contentDescription = "Icon",
                modifier = Modifier
                    .padding(top = LARGE_PADDING)
                    .size(LARGE_ICON_SIZE),
                tint = iconTint
            )
        }else {
            // Without an icon, this spacer keeps the same top gap the icon would have had from its
            // top padding.
            Spacer(modifier = Modifier.height(LARGE_PADDING))
        }

        Text(
            text = description,
            style = MaterialTheme.typography.subtitle1.copy(textAlign = TextAlign.Center),
            modifier = Modifier.padding(horizontal = LARGE_PADDING, vertical = LARGE_PADDING)
        )
        Row(
            modifier = Modifier.padding(LARGE_PADDING),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row width equally; the end and start
            // paddings of MEDIUM_PADDING together leave a gap of twice that between them.
            CTOButtonSecondary(
                text = buttonCancelText.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MEDIUM_PADDING),
                onClick = { onCancelClicked() }
            )
            CTOButton(
                text = buttonConfirmText.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MEDIUM_PADDING),
                onClick = { onConfirmClicked() }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CTOConfirmationDialogPreview() {
    CTOTheme {
        // Only the icon and description are set, so the preview shows the default cancel and
        // confirm labels and no-op callbacks.
        CTOConfirmationDialog(
            iconResource = R.drawable.ic_fc_warning,
            description = "Sample description! Sample description! Sample description! "
        )
    }
}
