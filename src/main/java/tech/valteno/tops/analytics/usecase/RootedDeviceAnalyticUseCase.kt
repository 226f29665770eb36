/*
 * Contract for logging a rooted device with its name and OS version.
 */
package tech.valteno.tops.analytics.usecase

interface RootedDeviceAnalyticUseCase {
    fun execute(deviceName: String, osVersion: String)
}
