/*
 * A closed set of close-account UI events: go back, go home, or show the confirm dialog.
 */
package com.valteno.department.authentication.component.close_account.model

sealed class CloseAccountUiEvent {

    object NavigateBack : CloseAccountUiEvent()
    object NavigateHomePage : CloseAccountUiEvent()
    object ShowConfirmDialog : CloseAccountUiEvent()

}
