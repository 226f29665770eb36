package tech.valteno.tops.address

/**
 * Lambda that ignores validation errors.
 */
internal val validationErrorIgnoringLambda: (Throwable) -> Unit = {}
