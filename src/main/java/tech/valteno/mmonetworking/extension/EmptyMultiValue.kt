package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.MultiTypeValue

/** A value of type EMPTY, with every field at its default. */
fun emptyMultiValue(): MultiTypeValue = MultiTypeValue()
