/*
 * Declares two constants that tell adding an email apart from changing one.
 */
package com.valteno.department.authentication.component.update_email.model

enum class EmailUpdateType {
    ADD_EMAIL,
    CHANGE_EMAIL,
}
