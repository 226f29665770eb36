/*
 * Error callback for a phone-register merge that drops the exception and does nothing else.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal object PhoneRegisterMergeErrorHandler : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            // Errors are ignored here.
        }

}
