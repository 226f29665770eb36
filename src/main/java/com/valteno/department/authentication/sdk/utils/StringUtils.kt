/*
 * Formats phone numbers and email addresses for display, masking parts with bullet or asterisk
 * characters.
 */
package com.valteno.department.authentication.sdk.utils

//region STRING EXTENSIONS

val String.toDisplayPhoneNumber: String
    get() {
        // 012 345 6789
        var phone = this
        if (phone.length == 10) {
            phone =
                "${phone.substring(0, 3)} ${phone.substring(3, 6)} ${phone.substring(6)}"
        }
        return phone
    }

fun String.replaceEmailWithDots(): String {
    val atIndex = this.lastIndexOf("@")
    // Keeps the first four characters and turns the rest before the last @ into dots:
    // abcdefgh@host becomes abcd••••@host, since replaceTextByDots(8 - 5) gives four dots.
    return if (this.length > EMAIL_END && atIndex > EMAIL_END)
        this.replaceRange(
            startIndex = EMAIL_END,
            endIndex = atIndex,
            replacement = replaceTextByDots(atIndex - MOBILE_NUMBER_END)
        ).toString()
    else this

}

fun replaceTextWithDots(
    text: String,
    start: Int,
    end: Int
): String {
    val replaceText = text.toCharArray()
    var index = 0
    for (character in replaceText) {
        // index is already incremented here, so positions start through end, both inclusive,
        // become dots; for example, 123456 with 1..3 gives 1•••56.
        if (start <= index++ && index - 1 <= end) {
            replaceText[index - 1] = DOT
        }
    }

    val result = StringBuilder()
    for (character in replaceText) result.append(character)
    return result.toString()
}

fun replaceTextByDots(
    total: Int
): String {
    var result = ""
    // The range is inclusive, so a total of 3 yields four dots.
    for (i in START_ZER0..total) result += DOT
    return result
}

/**
 * Drops one leading zero: 0712 with 44 gives 44712.
 */
fun String.formatMobileNumber(countryCode: String) =
    countryCode + if (startsWith("0")) drop(1) else this

const val MOBILE_NUMBER_END = 5
const val EMAIL_END = 4
const val START_ZER0 = 0
const val DOT = '•'

/** Shows only the first and last characters of email before the @*/
fun String.emailMask() = replace("(?<=.).(?=[^@]*?.@)".toRegex(), "*")
//endregion
