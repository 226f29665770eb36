/*
 * Models close-account screen state: an initial object, or a submitted request carrying expireDays
 * and deactivatedAt.
 */
package com.valteno.department.authentication.component.close_account.model

sealed class CloseAccountState {
    object InitialState : CloseAccountState()
    data class RequestSubmitted(val expireDays: Int, val deactivatedAt: String) : CloseAccountState()

}
