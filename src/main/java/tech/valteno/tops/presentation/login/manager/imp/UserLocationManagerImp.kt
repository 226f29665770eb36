/*
 * Turns a device position into a short region label, and fetches the device's current position for
 * the login flow. getUserLocation asks the fused location client for one high-accuracy fix. Its
 * result can be passed to getLoggedInDeviceRegionFromLocation, which reverse-geocodes it on the IO
 * dispatcher using the stored language code. The region lookup returns an empty string on an
 * IOException, and the location fetch returns null when the request fails.
 */
package tech.valteno.tops.presentation.login.manager.imp

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.presentation.login.manager.UserLocationManager

class UserLocationManagerImp @Inject constructor(
  private val locationProvider: FusedLocationProviderClient,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
  private val preferenceProvider: PreferenceProvider,
  @ApplicationContext private val context: Context
) : UserLocationManager {

  /**
   * Returns "sublocality, admin area", either part on its own, or an empty string when there is no
   * address, no usable part or an I/O error.
   */
  override suspend fun getLoggedInDeviceRegionFromLocation(location: Location): String {
    // Geocoder.getFromLocation blocks while it looks up the address, so the work runs on the IO
    // dispatcher and not on the caller's thread.
    return withContext(coroutineDispatcherProvider.io()) {
      return@withContext try {
        // Only "th" builds a language-only locale; every other code is paired with the US country,
        // so "en" gives en_US.
        val geocoder = when(preferenceProvider.languageCode) {
          "th" ->  Geocoder(context, Locale(preferenceProvider.languageCode))
          else -> Geocoder(context, Locale(preferenceProvider.languageCode, "US"))
        }
        // Asks for at most one result; a null or empty list falls through to the ?: "" below.
        val address = geocoder.getFromLocation(
          location.latitude,
          location.longitude,
          1
        )?.firstOrNull()?.let {
          // Locality stands in when there is no sublocality.
          val subLocality = it.subLocality ?: it.locality ?: ""
          val adminArea = it.adminArea ?: ""
          when {
            // For example, sublocality "Old Town" with admin area "North Province" gives "Old
            // Town, North Province".
            subLocality.isNotEmpty() && adminArea.isNotEmpty() -> "$subLocality, $adminArea"
            subLocality.isNotEmpty() -> subLocality
            adminArea.isNotEmpty() -> adminArea
            else -> ""
          }
        } ?: ""
       address
      } catch (e: IOException) {
        ""
      }
    }
  }

  override suspend fun getUserLocation(): Location? {
    // The same token source goes to both the request and await, so cancelling the calling
    // coroutine also cancels the pending location request.
    val cancellationToken = CancellationTokenSource()
    return try {
      locationProvider.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken.token)
        .await(cancellationToken)
    } catch (e: Exception) {
      // The catch-all also catches CancellationException; ensureActive rethrows it when this
      // coroutine was cancelled, so only real request failures become null.
      currentCoroutineContext().ensureActive()
      null
    }
  }
}
