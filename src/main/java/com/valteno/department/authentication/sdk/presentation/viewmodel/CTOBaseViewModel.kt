/*
 * Gives subclasses location helpers: getLocation asks the fused provider for one high-accuracy
 * fix, getFromLocation turns a fix into short address text off the main thread, and
 * getCurrentDateTimeInMillisUTC stamps the current time.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

abstract class CTOBaseViewModel : ViewModel() {
    // Returns the last three comma-separated parts of the first address line, or "" if none.
    suspend fun getFromLocation(geocoder: Geocoder, location: Location): String {
        // Geocoder lookups block, so they run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // Example: address line "A, B, C, D" splits into four parts, keeps " B", " C" and
                // " D", then joins and trims to "B, C, D"; any result list without exactly one
                // entry gives "".
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    ?.takeIf { it.size == 1 }?.get(0)?.getAddressLine(0)?.split(",")?.let { list ->
                        if (list.size > 3) list.subList(list.size - 3, list.size) else list
                    }?.joinToString(",")?.trim().orEmpty()
            } catch (e: IOException) {
                ""
            }
        }
    }

    /**
     * Epoch milliseconds as decimal text; epoch time has no zone offset.
     */
    fun getCurrentDateTimeInMillisUTC(): String {
        return Instant.now().toEpochMilli().toString()
    }

    suspend fun getLocation(locationProvider: FusedLocationProviderClient): Location? {
        val locationCancellationToken = CancellationTokenSource()
        return try {
            // Passing the token source to await cancels the location request if the calling
            // coroutine is cancelled.
            locationProvider.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                locationCancellationToken.token
            ).await(locationCancellationToken)
        } catch (exception: SecurityException) {
            // Missing location permission yields null instead of throwing.
            null
        }
    }
}
