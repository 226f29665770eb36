/*
 * Turns a MultiTypeValue into an integer-style string, chosen by its type tag. Numbers become
 * digits, doubles are truncated, and lists use their first element. Booleans, empty values and
 * empty lists give an empty string.
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

val MultiTypeValue.optIntString
    get() = when (this.multiTypeValueType) {
        MultiTypeValueType.STRING -> stringValue
        MultiTypeValueType.INT -> intValue.toString()
        MultiTypeValueType.LONG -> longValue.toString()
        // toInt truncates toward zero, so 3.9 gives "3" and -2.7 gives "-2"; the DOUBLE_LIST
        // branch does the same.
        MultiTypeValueType.DOUBLE -> doubleValue.toInt().toString()
        MultiTypeValueType.BOOLEAN -> ""
        MultiTypeValueType.STRING_LIST -> stringList.firstOrNull() ?: ""
        MultiTypeValueType.INT_LIST -> intList.firstOrNull()?.toString() ?: ""
        MultiTypeValueType.DOUBLE_LIST -> doubleList.firstOrNull()?.toInt()?.toString() ?: ""
        MultiTypeValueType.BOOLEAN_LIST -> ""
        MultiTypeValueType.EMPTY -> ""
    }
