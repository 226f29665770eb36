/*
 * Suspending device-location lookup whose non-null result can feed the nullable region lookup.
 */
package tech.valteno.tops.presentation.login.manager

import android.location.Location

interface UserLocationManager {

    suspend fun getUserLocation(): Location?
    suspend fun getLoggedInDeviceRegionFromLocation(location: Location): String?

}
