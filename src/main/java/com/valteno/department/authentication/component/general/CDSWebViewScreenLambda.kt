/*
 * Renders CDSWebViewScreen pointed at one fixed form address; the screen receives that url and no
 * other arguments.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class CDSWebViewScreenLambda {

    companion object {
        val instance = CDSWebViewScreenLambda()
    }

    @Composable
    fun invoke() {
        CDSWebViewScreen(url = "https://docs.google.com/forms/d/e/FORM_ID/viewform")
    }
}
