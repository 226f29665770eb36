/*
 * Selects whether the mobile number screen adds or changes a number.
 */
package com.valteno.department.authentication.component.update_mobile

enum class UpdateMobileNumberType {
    ADD,
    CHANGE
}
