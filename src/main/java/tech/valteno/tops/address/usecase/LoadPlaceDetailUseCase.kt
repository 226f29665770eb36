/*
 * Fetches one chosen place's coordinates and formatted address from Google Places on the IO
 * dispatcher, using the session token from the autocomplete step.
 */
package tech.valteno.tops.address.usecase

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider

class LoadPlaceDetailUseCase @Inject constructor(
    private val placesClient: PlacesClient,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    // Fetches the location and formatted address of the chosen prediction, closing its session.
    suspend fun execute(placeId: String, sessionToken: AutocompleteSessionToken): Place =
        withContext(coroutineDispatcherProvider.io()) {
            // Only LOCATION and FORMATTED_ADDRESS are requested, so other fields read from the
            // returned Place are null.
            val request = FetchPlaceRequest.builder(
                placeId,
                listOf(Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)
            ).setSessionToken(sessionToken).build()
            // A failed fetch surfaces as an exception from await.
            placesClient.fetchPlace(request).await().place
        }
}
