/*
 * Enumerates two OTP modes, LOGIN and UPDATE_NUMBER, carrying no data.
 */
package tech.valteno.tops.domain.login

enum class OtpMode {
    LOGIN,
    UPDATE_NUMBER
}
