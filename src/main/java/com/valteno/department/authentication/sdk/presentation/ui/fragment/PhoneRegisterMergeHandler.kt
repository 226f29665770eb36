/*
 * On merge success, stores the phone number as pre-registration info and flags the login as coming
 * from registration. It then replaces the compose view with the link-email content built from the
 * same pair.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class PhoneRegisterMergeHandler(private val fragment: CTOLoginDialogFragment) : (Pair<String, List<String>>) -> Unit {
        override fun invoke(pair: Pair<String, List<String>>) {
            fragment.registrationViewModel.updatePreRegisterInfo(
                mobileNumber = pair.first
            )
            fragment.loginViewModel.isFromRegister = true
            fragment.binding.ctoComposeView.setContent {
                PhoneRegisterMergeContent(
                    fragment = fragment,
                    pair = pair
                ).Content()
            }
        }
    }
