/*
 * Immutable holder for one URL string, which can be built without an argument because the
 * parameter has a default.
 */
package tech.valteno.tops.base.relay

data class LaunchUrlRelay(val url: String = "")
