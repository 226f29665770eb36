package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.runtime.Composable

/**
 * Built once as a property, so every use shows the same timeout view.
 */
internal object CTOVerifyTimeOutContent {
    // Sample content with a no-op retry callback
    val composableContent: @Composable () -> Unit = {
        CTOVerifyTimeOut(email = "your@email.com", onTryAgainClicked = {})
    }
}
