/*
 * Holds one of two analytics tracking states, with no other values.
 */
package tech.valteno.tops.analytics.model.constant

enum class AnalyticTrackingState {
    TRACKED, UNTRACKED
}
