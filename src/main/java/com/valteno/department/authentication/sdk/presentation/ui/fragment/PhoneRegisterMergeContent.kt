/*
 * Composable for a phone-register merge that opens the link-email dialog with the email list and
 * the phone number formatted for the default mobile country code.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.ui.login.defaultMobileCountry
import com.valteno.department.authentication.sdk.utils.formatMobileNumber

internal class PhoneRegisterMergeContent(
    private val fragment: CTOLoginDialogFragment,
    private val pair: Pair<String, List<String>>
                                        ) {
    @Composable
    fun Content() {
        // pair.second holds the emails offered for linking, and pair.first holds the unformatted
        // phone number.
        fragment.showLinkEmailDialog(
            emailList = pair.second,
            phoneNumber = pair.first.formatMobileNumber(defaultMobileCountry.code)
        )
    }
}
