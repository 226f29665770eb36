/*
 * Wraps the account-selection composable in CTOTheme and passes the email, mobile number, fragment
 * and T1 token through unchanged. AccountSelectionCollector sets this as the fragment's compose
 * content.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.theme.CTOTheme

internal class AccountSelectionThemeContent(
    private val email: String,
    private val mobileNumber: String,
    private val fragment: CTOLoginDialogFragment,
    private val t1Token: String
) {
    @Composable
    fun Content() {
        CTOTheme {
            AccountSelectionContent(
                email = email,
                mobileNumber = mobileNumber,
                fragment = fragment,
                t1Token = t1Token
            ).Content()
        }
    }
}
