package tech.valteno.tops.address

/**
 * Lambda that ignores place picker errors.
 */
internal val placePickerErrorIgnoringLambda: (Throwable) -> Unit = {}
