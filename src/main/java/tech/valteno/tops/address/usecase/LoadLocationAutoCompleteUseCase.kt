/*
 * Fetches Google Places autocomplete suggestions for typed address text on the IO dispatcher and
 * flattens each prediction into a plain-text model. The caller owns the session token and passes
 * the same one to the later place-detail fetch, so the typing and the pick form one Places
 * session.
 */
package tech.valteno.tops.address.usecase

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import tech.valteno.tops.address.model.PlacesAutoCompleteModel
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider

class LoadLocationAutoCompleteUseCase @Inject constructor(
    private val placesClient: PlacesClient,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    // Asks Places for predictions of the typed text within the given session and maps each one
    // to its id and primary, secondary and full text.
    suspend fun execute(
        query: String,
        sessionToken: AutocompleteSessionToken
    ): List<PlacesAutoCompleteModel> = withContext(coroutineDispatcherProvider.io()) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
        // await suspends until the Places task ends and rethrows its failure, so errors reach the
        // caller as exceptions, not as an empty list.
        placesClient.findAutocompletePredictions(request).await().autocompletePredictions.map {
            // A null style returns each text without match highlighting.
            PlacesAutoCompleteModel(
                placesId = it.placeId,
                primaryAddress = it.getPrimaryText(null).toString(),
                secondaryAddress = it.getSecondaryText(null).toString(),
                fullAddress = it.getFullText(null).toString()
            )
        }
    }
}
