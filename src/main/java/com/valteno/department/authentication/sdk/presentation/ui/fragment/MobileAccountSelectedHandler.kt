/*
 * Mobile choice callback that forwards the T1 token and the chosen number to the same view model
 * call the email handler uses.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class MobileAccountSelectedHandler(
    private val fragment: CTOLoginDialogFragment,
    private val t1Token: String
) : (String) -> Unit {
        override fun invoke(mobileNumber: String) {
            fragment.authenticationViewModel.selectedAccountFromT1(t1Token, mobileNumber)
        }
    }
