/*
 * Collects T1 user info. For any register type other than social, it copies the email, mobile
 * number and names into pre-registration info with the provider "t1", then opens the register
 * dialog for that type and token.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.model.CTOT1UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PreRegisterInfoCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<CTOT1UserInfo> {
    override suspend fun emit(value: CTOT1UserInfo) {
        // Social registrations skip both the info update and the dialog.
        if (value.registerType == RegisterType.SOCIAL) {
            return
        }
        fragment.registrationViewModel.updatePreRegisterInfo(
            email = value.email,
            mobileNumber = value.mobileNumber,
            firstname = value.firstName,
            lastname = value.lastName,
            provider = "t1"
        )
        fragment.showRegisterDialog(value.registerType, value.t1Token)
    }
}
