/*
 * String helpers for display: choosing text by language, masking emails with bullet dots,
 * capitalising words and spacing ten-digit phone numbers.
 */
package com.valteno.department.authentication.component.utils

import java.util.Locale

const val STRING_NULL = "null"
const val LANGUAGE_CODE_EN = "en"
const val DOT: Char = '\u2022'
const val MOBILE_NUMBER_END = 5
const val EMAIL_END = 4
const val START_ZER0 = 0

internal fun String.toDisplayPerLanguageCode(languageCode: String): String {
    // Keeps the text in two cases: it starts with A–Z or a–z and the language is "en", or it is
    // non-blank, not "null", starts with another character, and the language is anything else.
    // Every other case gives an empty string.
    return if ((firstLetterIsEnglishAlphabet() && languageCode == LANGUAGE_CODE_EN) ||
        (
            isNotBlankAndNotNullString() && !firstLetterIsEnglishAlphabet() &&
                languageCode != LANGUAGE_CODE_EN
            )
    ) {
        return this
    } else {
        ""
    }
}

/**
 * The literal text "null" counts as empty.
 */
internal fun String.isNotBlankAndNotNullString() = !this.isBlank() && this != STRING_NULL

internal fun String.replaceEmailWithDots(): String {
    val theAtSignIndex: Int = this.lastIndexOf("@")
    return if (this.length > EMAIL_END && theAtSignIndex > EMAIL_END) {
        this.replaceRange(
            EMAIL_END,
            endIndex = theAtSignIndex,
            replaceTextByDots(theAtSignIndex - MOBILE_NUMBER_END)
        )
    } else {
        this
    }
}

internal fun replaceTextWithDots(text: String, start: Int, end: Int): String {
    val newStringCharArray = text.toCharArray()
    newStringCharArray.forEachIndexed { index, _ ->
        if (index in start..end) {
            newStringCharArray[index] = DOT
        }
    }
    return newStringCharArray.joinToString("")
}

// Produces total + 1 dots (none for a negative total).
internal fun replaceTextByDots(total: Int): String {
    var dots = ""
    repeat(total + 1) {
        dots += "\u2022"
    }
    return dots
}

internal fun String.getAsCapitalisation(): String =
    if (this.length > 1) {
        this.substring(
            startIndex = START_ZER0,
            endIndex = 1
        ).uppercase(Locale.ROOT) +
            this.substring(
                startIndex = 1
            )
            .lowercase(Locale.ROOT)
    } else {
        this
    }

internal fun String.getToDisplayPhoneNumber(): String {
    // "1234567890" becomes "123 456 7890". Other lengths pass through.
    return if (this.length == 10) {
        "${ this.substring(startIndex = 0, endIndex = 3)
        } ${this.substring(startIndex = 3, endIndex = 6)
        } ${this.substring(startIndex = 6)}"
    } else {
        this
    }
}

internal fun String.firstLetterIsEnglishAlphabet(): Boolean {
    if (this.isNotBlankAndNotNullString()) {
        val alphaBetCapsRange = ('A')..('Z')
        val alphaBetSmallRange = ('a')..('z')

        return this.firstOrNull() in alphaBetCapsRange ||
            this.firstOrNull() in alphaBetSmallRange
    }

    return false
}
