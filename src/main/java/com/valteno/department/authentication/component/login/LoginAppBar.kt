package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.base.CloseButton

/**
 * Title bar of the login sheets: a back button when [onBackClicked] is given, a close button when
 * [onCloseClicked] is given.
 */
@Composable
fun LoginAppBar(
    title: String,
    onCloseClicked: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
) {
    CDSToolbar(
        title = title,
        leading = { if (onBackClicked != null) BackButton(onClicked = onBackClicked) },
        trailing = { if (onCloseClicked != null) CloseButton(tint = Color.Black, onClicked = onCloseClicked) },
    )
}
