/*
 * Enumerates the two OTP modes, LOGIN and UPDATE_NUMBER.
 */
package com.valteno.department.authentication.sdk.data.model

enum class CTOOtpMode {
    LOGIN,
    UPDATE_NUMBER
}
