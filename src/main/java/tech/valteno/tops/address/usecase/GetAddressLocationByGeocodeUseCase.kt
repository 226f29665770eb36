/*
 * Turns a free-text place name into map coordinates by asking the user profile's language-specific
 * geocoder for a single match on the IO dispatcher.
 */
package tech.valteno.tops.address.usecase

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class GetAddressLocationByGeocodeUseCase
@Inject
constructor(
    private val userProfileProvider: UserProfileProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    // Yields null when the geocoder returns null or an empty list; otherwise only the first
    // match's latitude and longitude are kept.
    suspend fun execute(locationName: String): LatLng? = withContext(coroutineDispatcherProvider.io()) {
        userProfileProvider
            .geocoderByLanguage
            .getFromLocationName(locationName, 1)
            ?.firstOrNull()
            ?.let { LatLng(it.latitude, it.longitude) }
    }
}
