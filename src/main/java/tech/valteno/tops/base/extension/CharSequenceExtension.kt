/*
 * Format checks for user input, each done as a full-string regex match; only the email check trims
 * whitespace first.
 */
package tech.valteno.tops.base.extension

import android.util.Patterns
import java.util.regex.Pattern

fun CharSequence.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * The whole group is optional, so an empty string passes; "0812345678" (ten digits) passes, and
 * "812345678" fails because it lacks the leading zero.
 */
fun CharSequence.isValidPhoneNo(): Boolean =
    Pattern.compile("^([0][0-9]{8,9})?$").matcher(this).matches()

fun CharSequence.isValidMobileNo(): Boolean =
    Pattern.compile("^[0][0-9]{9}$").matcher(this).matches()

fun CharSequence.isValidPassword(): Boolean =
    Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")
        .matcher(this).matches()

fun CharSequence.isValidNumber(): Boolean =
    Pattern.compile("\\d+").matcher(this).matches()

fun CharSequence.isValidT1CNo(): Boolean =
    Pattern.compile("^([0-9]{10})?([0-9]{16})?$").matcher(this).matches()
