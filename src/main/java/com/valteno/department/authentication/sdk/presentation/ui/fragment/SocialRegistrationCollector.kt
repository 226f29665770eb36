/*
 * Receives a social login request paired with its response, copies the profile fields and the
 * request's token and provider into the registration view model, and opens the SOCIAL register
 * dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginRequest
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SocialRegistrationCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<Pair<CTOSocialLoginRequest, CTOSocialLoginResponse>> {
    override suspend fun emit(value: Pair<CTOSocialLoginRequest, CTOSocialLoginResponse>) {
        val request: CTOSocialLoginRequest = value.first
        val response: CTOSocialLoginResponse = value.second

        fragment.registrationViewModel.updatePreRegisterInfo(
            email = response.email,
            mobileNumber = response.mobileNumber ?: "",
            firstname = response.firstname,
            lastname = response.lastname,
            token = request.token,
            provider = request.provider
        )
        // This runs only after the view model has been updated.
        fragment.showRegisterDialog(RegisterType.SOCIAL)
    }
}
