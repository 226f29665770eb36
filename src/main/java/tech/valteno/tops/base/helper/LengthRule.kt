/*
 * Validation rule that accepts text whose length falls in an inclusive range.
 */
package tech.valteno.tops.base.helper

import kotlin.ranges.IntRange
import ru.whalemare.rxvalidator.ValidateRule

class LengthRule(private val range: IntRange, private val errorMessage: String): ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Null counts as length zero, so it passes only when the range includes 0.
        val length = data?.length ?: 0
        return length in range
    }
}
