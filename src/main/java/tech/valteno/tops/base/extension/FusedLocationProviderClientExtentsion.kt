/*
 * Fetches the provider's last known location as a LatLng, suspending on the Play services task and
 * returning null when the task fails or no location is cached.
 */
package tech.valteno.tops.base.extension

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.tasks.await

@SuppressLint("MissingPermission")
suspend fun FusedLocationProviderClient.lastUserLocation(): LatLng? {
    val lastUserLocation = try {
        lastLocation.await()
    } catch (e: Exception) {
        return null
    }
    return try {
        lastUserLocation?.run {
            LatLng(this.latitude, this.longitude)
        }
    } catch (e: Exception) {
        null
    }
}
