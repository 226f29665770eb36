/*
 * A stateless Compose form that stacks three icon actions (take a photo, upload photos, remove
 * pictures) separated by dividers, followed by a full-width cancel button. Each button forwards
 * its click straight to the matching callback passed in by the caller. The form holds no state and
 * makes no decisions, so the caller alone decides what each choice does.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButtonSecondary
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOImageButton
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.MEDIUM_PADDING
import com.valteno.department.authentication.sdk.theme.redBrown

/**
 * Every callback defaults to an empty lambda, so a caller passes only the actions it handles and
 * any other button does nothing when tapped.
 */
@Composable
fun CTOProfileImageUploadForm(
    onCancelClicked: () -> Unit = {},
    onClickTakePhoto: () -> Unit = {},
    onClickUploadPhoto: () -> Unit = {},
    onClickRemovePhoto: () -> Unit = {}
) {
    // Vertical rhythm comes from LARGE_PADDING at the top and bottom edges and MEDIUM_PADDING on
    // either side of each divider.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(LARGE_PADDING))
        CTOImageButton(
            modifier = Modifier.padding(horizontal = LARGE_PADDING),
            buttonText = stringResource(R.string.profile_take_a_photo),
            iconResource = R.drawable.ic_camera,
            iconTint = redBrown,
            backgroundColor = Color.Transparent,
            onClick = onClickTakePhoto
        )
        Spacer(modifier = Modifier.height(MEDIUM_PADDING))
        // Dividers separate the actions visually, while the horizontal padding on each button
        // keeps its content off the screen edges.
        Divider()
        Spacer(modifier = Modifier.height(MEDIUM_PADDING))
        CTOImageButton(
            modifier = Modifier.padding(horizontal = LARGE_PADDING),
            buttonText = stringResource(R.string.profile_upload_photos),
            iconResource = R.drawable.ic_file,
            iconTint = redBrown,
            backgroundColor = Color.Transparent,
            onClick = onClickUploadPhoto
        )
        Spacer(modifier = Modifier.height(MEDIUM_PADDING))
        // This divider has no spacer after it, so the remove button sits directly under the line.
        Divider()
        CTOImageButton(
            modifier = Modifier.padding(horizontal = LARGE_PADDING),
            buttonText = stringResource(R.string.profile_remove_pictures),
            iconResource = R.drawable.ic_remove,
            iconTint = redBrown,
            backgroundColor = Color.Transparent,
            onClick = onClickRemovePhoto
        )
        Spacer(modifier = Modifier.height(MEDIUM_PADDING))
        Divider()
        Spacer(modifier = Modifier.height(LARGE_PADDING))
        // Only the cancel button uses fillMaxWidth, so it spans the column minus LARGE_PADDING on
        // each side, while the image buttons take only their own padding.
        CTOButtonSecondary(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LARGE_PADDING),
            action = onCancelClicked,
        )
        Spacer(modifier = Modifier.height(LARGE_PADDING))
    }
}

@Composable
@Preview(showBackground = true)
fun ProfileImageUploadFormPreview() {
    // The preview supplies only onCancelClicked, so the other three buttons fall back to their
    // empty default callbacks.
    CTOTheme {
        CTOProfileImageUploadForm(
            onCancelClicked = {},
        )
    }
}
