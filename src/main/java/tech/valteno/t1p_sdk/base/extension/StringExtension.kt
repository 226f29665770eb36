package tech.valteno.t1p_sdk.base.extension

import android.util.Base64
import android.util.Patterns

private val THAI_LETTER = Regex("[\\u0E00-\\u0E7F]")
private val PASSPORT = Regex("^[A-Za-z0-9]{6,12}$")

fun String.base64Encode(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isPassport(): Boolean = PASSPORT.matches(this)

/**
 * True when both names are written in Thai, or both in other letters; an empty name matches any.
 */
fun String.isNameSameLanguage(other: String): Boolean =
    isEmpty() || other.isEmpty() || THAI_LETTER.containsMatchIn(this) == THAI_LETTER.containsMatchIn(other)
