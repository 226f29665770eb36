/*
 * Three possible results of validating an email update, with ALREADY_USED kept apart from INVALID.
 */
package com.valteno.department.authentication.component.update_email.model

enum class UpdateEmailValidationStatus {
    VALID,
    INVALID,
    ALREADY_USED
}
