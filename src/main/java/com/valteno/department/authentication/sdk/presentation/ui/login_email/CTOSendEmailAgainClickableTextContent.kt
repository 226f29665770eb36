package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.runtime.Composable

/**
 * Built once as a property, so every use shows the same clickable text.
 */
internal object CTOSendEmailAgainClickableTextContent {
    // Sample content with a no-op click callback
    val composableContent: @Composable () -> Unit = {
        CTOSendEmailAgainClickableText(onClickSendAgain = {})
    }
}
