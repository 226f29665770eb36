/*
 * Logs any throwable through Timber at error level, with no extra message.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal val LogError: (Throwable) -> Unit = Timber::e
