package tech.valteno.tops.address

/**
 * Identity lambda that passes a Boolean through unchanged.
 */
internal val toBoolean: (Boolean) -> Boolean = { it }
