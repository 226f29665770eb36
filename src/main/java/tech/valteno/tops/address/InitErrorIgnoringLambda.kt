package tech.valteno.tops.address

/**
 * Lambda that ignores errors raised during init.
 */
internal val initErrorIgnoringLambda: (Throwable) -> Unit = {}
