/*
 * Email choice callback that forwards the T1 token and the chosen email to the authentication view
 * model's account selection.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class EmailAccountSelectedHandler(
    private val fragment: CTOLoginDialogFragment,
    private val t1Token: String
) : (String) -> Unit {
        override fun invoke(email: String) {
            fragment.authenticationViewModel.selectedAccountFromT1(t1Token, email)
        }
    }
