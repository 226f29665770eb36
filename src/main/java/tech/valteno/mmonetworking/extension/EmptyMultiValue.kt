package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.MultiTypeValue

/**
 * The value of an attribute that has none: type EMPTY with zero and empty fields.
 */
fun emptyMultiValue(): MultiTypeValue = MultiTypeValue()
