/*
 * Turns a MultiTypeValue into a string of its integer form: numbers print as integers, lists use
 * their first element, and booleans or empty values give an empty string.
 */
package com.valteno.department.authentication.sdk.utils

import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

val MultiTypeValue.optIntString: String
    get () = when (multiTypeValueType) {
        MultiTypeValueType.STRING -> stringValue
        MultiTypeValueType.INT -> intValue.toString()
        MultiTypeValueType.LONG -> longValue.toString()
        // toInt truncates toward zero, so 3.9 gives "3" and -3.9 gives "-3".
        MultiTypeValueType.DOUBLE -> doubleValue.toInt().toString()
        MultiTypeValueType.BOOLEAN -> ""
        MultiTypeValueType.STRING_LIST -> stringList.firstOrNull() ?: ""
        MultiTypeValueType.INT_LIST -> intList.firstOrNull()?.toString() ?: ""
        MultiTypeValueType.DOUBLE_LIST -> doubleList.firstOrNull()?.toInt()?.toString() ?: ""
        MultiTypeValueType.BOOLEAN_LIST -> ""
        MultiTypeValueType.EMPTY -> ""
    }
