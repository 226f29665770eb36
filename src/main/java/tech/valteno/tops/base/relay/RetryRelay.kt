/*
 * Immutable holder for one retry flag, which is true unless false is passed.
 */
package tech.valteno.tops.base.relay

data class RetryRelay(val shouldRetry: Boolean = true)
