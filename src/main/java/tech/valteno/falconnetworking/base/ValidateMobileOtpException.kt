/*
 * Exception type carrying only a message, for mobile OTP validation failures.
 */
package tech.valteno.falconnetworking.base

class ValidateMobileOtpException(message: String): Exception(message)
