/*
 * Declares the UXCam session controls: cancelling, stopping, and screen tagging.
 */
package tech.valteno.tops.analytics.usecase

interface UXCamAnalyticManager {
    fun cancelCurrentSession()
    fun stopSession()
    fun tagScreenName(screenName: String)
}
