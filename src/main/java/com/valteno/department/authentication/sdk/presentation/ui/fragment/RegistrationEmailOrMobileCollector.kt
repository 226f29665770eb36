/*
 * Receives a typed registration value, stores it in the registration view model as an email or a
 * mobile number, and then opens the register dialog for that type.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationEmailOrMobileCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<Pair<String, RegisterType>> {
    override suspend fun emit(value: Pair<String, RegisterType>) {
        val data = value.first
        val type = value.second

        // A register type other than EMAIL, MOBILE_NUMBER or SOCIAL stores nothing but still opens
        // the dialog.
        when (type) {
            RegisterType.EMAIL -> fragment.registrationViewModel.updatePreRegisterInfo(email = data)
            RegisterType.MOBILE_NUMBER -> fragment.registrationViewModel.updatePreRegisterInfo(
                mobileNumber = data
            )

            RegisterType.SOCIAL -> {
                // SOCIAL returns early, so this collector never opens a dialog for it.
                return
            }

            else -> Unit
        }
        fragment.showRegisterDialog(type)
    }
}
