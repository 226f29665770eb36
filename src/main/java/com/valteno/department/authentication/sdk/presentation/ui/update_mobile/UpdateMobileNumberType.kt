/*
 * Selects whether CTOUpdateMobileNumberScreen adds a number or changes one.
 */
package com.valteno.department.authentication.sdk.presentation.ui.update_mobile

public enum class UpdateMobileNumberType {
    ADD, CHANGE
}
