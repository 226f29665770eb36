/*
 * Reverse-geocodes a coordinate with the user's language geocoder on the io dispatcher, preferring
 * a result that has a postal code.
 */
package tech.valteno.tops.address.usecase

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class SearchAddressByGeocodeUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {
    suspend fun execute(location: LatLng) = withContext(dispatcherProvider.io()) {
        val addressList =
            userProfileProvider.geocoderByLanguage
                .getFromLocation(location.latitude, location.longitude, 10)
        // The fallback order is the first of up to 10 results with a non-empty postal code, then
        // the first result, then an empty Address in the default locale. The result is therefore
        // never null.
        return@withContext addressList?.firstOrNull { !it.postalCode.isNullOrEmpty() }
            ?: addressList?.firstOrNull() ?: Address(Locale.getDefault())
    }
}
