/*
 * Builds the login screen's top bar on the shared toolbar, showing either a back button or a close
 * button, and previews both variants. The caller picks one with a flag, and only the matching
 * callback gets wired.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOBackButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOToolbar

/**
 * Because the default title is read with stringResource when the function is called, callers that
 * omit it get the login modal title from resources.
 */
@Composable
fun CTOLoginAppBar(
    showBackButton: Boolean = false,
    title: String = stringResource(R.string.login_modal_title),
    onBackClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {}
) {
    // When true, only a leading back button appears and onCloseClicked goes unused. Otherwise a
    // black-tinted trailing close button appears and onBackClicked is ignored.
    if (showBackButton)
        CTOToolbar(
            title = title,
            leadingIcon = { CTOBackButton(onClicked = { onBackClicked() }) },
        )
    else
        CTOToolbar(
            title = title,
            trailingIcon = {
                CTOCloseButton(
                    tintColor = Color.Black,
                    onClicked = onCloseClicked
                )
            },
        )
}

@Composable
@Preview(showBackground = true)
fun PreviewLoginAppBar() {
    Column(
        modifier = Modifier.background(color = Color.Black),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All defaults, so this renders the close variant.
        CTOLoginAppBar()

        // The positional true sets showBackButton, so this renders the back variant below the
        // first.
        CTOLoginAppBar(true)
    }
}
