/*
 * Three outcomes of a mobile number update: valid, already used, or successfully updated.
 */
package com.valteno.department.authentication.component.update_mobile.model

enum class UpdateMobileValidationState {
    VALID,
    ALREADY_USED,
    UPDATE_SUCCESS
}
