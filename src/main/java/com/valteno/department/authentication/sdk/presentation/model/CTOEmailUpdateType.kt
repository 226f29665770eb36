package com.valteno.department.authentication.sdk.presentation.model

/**
 * Enum to represent email update type
 */
enum class CTOEmailUpdateType {

    /**
     * When adding a new email
     */
    ADD_EMAIL,

    /**
     * When replacing an existing email with a new email
     */
    CHANGE_EMAIL

}
