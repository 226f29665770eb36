package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

fun multiValueOf(value: String): MultiTypeValue =
    MultiTypeValue(multiTypeValueType = MultiTypeValueType.STRING, stringValue = value)

/** A value of type EMPTY, with every field at its default. */
fun emptyMultiValue(): MultiTypeValue = MultiTypeValue()
