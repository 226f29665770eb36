/*
 * Pairs two outcomes with type strings; FAILURE maps to "no result", not "failure".
 */
package tech.valteno.tops.analytics.model.constant

enum class StatusResult(val type: String) {
    SUCCESS("success"),
    FAILURE("no result")
}
