/*
 * Composable for the account-selection screen that shows one email and one mobile number, with
 * email, mobile and close callbacks bound to the fragment and the T1 token.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOAccountLoginSelection

internal class AccountSelectionContent(
    private val email: String,
    private val mobileNumber: String,
    private val fragment: CTOLoginDialogFragment,
    private val t1Token: String
) {
    @Composable
    fun Content() {
        // Arguments are positional, so the email comes before the mobile number and the handlers
        // follow in email, mobile, close order.
        CTOAccountLoginSelection(
            email,
            mobileNumber,
            EmailAccountSelectedHandler(fragment, t1Token),
            MobileAccountSelectedHandler(fragment, t1Token),
            AccountSelectionCloseHandler(fragment)
        )
    }
}
