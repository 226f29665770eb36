/*
 * Draws a full-width, clickable row with a title and a detail line on the left and a forward arrow
 * icon on the right. A ConstraintLayout creates three references. The title and subtitle
 * constraints both end at the arrow's start, so their text never runs under the icon. The subtitle
 * is also linked below the title. A tap anywhere on the row calls onClick.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.DarkBlue

/**
 * Wrapping the preview in CDSTheme makes the row render with the app's theme, as it does in use.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileLoggedInDevices() {
    CDSTheme {
        ProfileLoggedInDevices()
    }
}

@Composable
fun ProfileLoggedInDevices(onClick: () -> Unit = ::doNothing) {

    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)

    ConstraintLayout(modifier = modifier) {
        // The title's constraints refer to arrow even though the Icon is declared last, so all
        // three references must exist before any constrainAs call.
        val (title, subtitle, arrow) = createRefs()

        // Padding follows constrainAs, so it insets the text inside the constrained bounds instead
        // of shifting the links themselves.
        Text(
            text = stringResource(id = R.string.logged_in_devices),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(title, ConstraintStartToReference(arrow))
                .padding(start = 24.dp, top = 14.dp),
            color = DarkBlue,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.25.sp
        )

        Text(
            text = stringResource(id = R.string.logged_in_devices_detail),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(subtitle, ConstraintBelowReference(title, arrow))
                .padding(start = 24.dp, top = 2.dp, bottom = 14.dp),
            color = DarkBlue,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.25.sp
        )

        // With both top and bottom linked to the parent, the arrow stays vertically centred
        // however tall the two text lines make the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward_black),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(arrow, ConstraintToParentEdges)
                .padding(end = 24.dp)
        )
    }
}

/**
 * Default for onClick, so callers such as the preview can leave out a handler.
 */
private fun doNothing() {}
