/*
 * Draws a horizontally centered, clickable circular profile picture with a camera badge pinned to
 * its bottom-end corner. A ConstraintLayout centers the image in a padded white box and anchors
 * the badge to the image's edges, so the badge moves with the image. A locally picked image URI,
 * when given, is shown instead of the remote URL, and a bundled icon is drawn if loading fails.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.PROFILE_CAMERA_BORDER_SIZE
import com.valteno.department.authentication.sdk.theme.PROFILE_CAMERA_ICON_SIZE
import com.valteno.department.authentication.sdk.theme.PROFILE_IMAGE_SIZE
import com.valteno.department.authentication.sdk.theme.SMALL_PADDING

/**
 * Keeps no state: the caller holds tempImageUri and must pass the new URI after a pick for the
 * picture to change. The default empty lambda still makes the box clickable, with its indication,
 * but a tap does nothing.
 */
@Composable
public fun CTOProfileImage(
    profileImageUrl: String,
    tempImageUri: Uri? = null,
    onClickProfileImage: () -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        // clickable comes after padding, so taps in the LARGE_PADDING margin are ignored while the
        // white background still spans that margin.
        ConstraintLayout(
            modifier =
            Modifier
                .background(Color.White)
                .padding(LARGE_PADDING)
                .wrapContentWidth()
                .clickable(onClick = onClickProfileImage)
        ) {
            val (image, cameraIcon) = createRefs()
            // With tempImageUri null the URL string is loaded. Once a URI is passed it is used
            // even when the URL is non-empty. Crop fills the circle with no letterboxing.
            AsyncImage(
                model = if (tempImageUri != null) tempImageUri else profileImageUrl,
                contentDescription = "Profile Image",
                modifier =
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }.size(PROFILE_IMAGE_SIZE)
                    .clip(CircleShape)
                    .background(Color.Transparent),
                error = painterResource(id = R.drawable.ic_profile_icon),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // The end padding sits before size, so it pushes the badge SMALL_PADDING in from the
            // image edge. The last padding insets the glyph inside the black bordered circle.
            // Unspecified tint keeps the drawable's own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_camera_photo),
                contentDescription = "Icon",
                modifier =
                Modifier
                    .constrainAs(cameraIcon) {
                        // Only end and bottom are linked, so the badge lies inside the image's
                        // bottom-end corner and does not add to the layout size.
                        end.linkTo(image.end)
                        bottom.linkTo(image.bottom)
                    }.padding(end = SMALL_PADDING)
                    .size(PROFILE_CAMERA_ICON_SIZE)
                    .clip(CircleShape)
                    .background(Color.Black)
                    .border(
                        PROFILE_CAMERA_BORDER_SIZE,
                        Color.White,
                        CircleShape
                    ).padding(SMALL_PADDING),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * showBackground draws a plain background behind the theme in the design preview.
 */
@Preview(showBackground = true)
@Composable
fun ProfileImagePreview() {
    CTOTheme {
    }
}
