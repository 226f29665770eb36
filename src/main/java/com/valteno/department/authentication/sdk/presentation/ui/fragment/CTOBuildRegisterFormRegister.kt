/*
 * Submits the register form's first name, last name and consent flag to CTORegistrationViewModel,
 * choosing one of two registration calls.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTORegistrationViewModel

internal class CTOBuildRegisterFormRegister(
    private val t1Token: String,
    private val registrationViewModel: CTORegistrationViewModel,
    private val registerType: RegisterType,
) : (String, String, Boolean) -> Unit {
    override fun invoke(firstName: String, lastName: String, isChecked: Boolean) {
        // A non-empty t1Token selects t1RegisterUser, which is sent RegisterType.SOCIAL instead of
        // the registerType field. An empty token falls back to registerUser with the constructor's
        // registerType, so t1Token "" with registerType X calls registerUser(..., X).
        if (t1Token.isNotEmpty()) {
            registrationViewModel.t1RegisterUser(
                t1Token = t1Token,
                firstName = firstName,
                lastName = lastName,
                registerType = RegisterType.SOCIAL,
                isConsentChecked = isChecked
            )
        } else registrationViewModel.registerUser(
            firstname = firstName,
            lastname = lastName,
            registerType = registerType,
            isConsentChecked = isChecked
        )
    }
}
