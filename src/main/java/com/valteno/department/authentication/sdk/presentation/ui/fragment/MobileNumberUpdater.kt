/*
 * Adapts a mutable mobile-number state into a (String) -> Unit callback that hands each new value
 * to setMobileNumber.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.MutableState

internal class MobileNumberUpdater(
    private val mobileNumber: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(number: String) {
        setMobileNumber(mobileNumber, number)
    }
}
