/*
 * Contract for sending a filter-click tracking event and returning the raw HTTP response.
 */
package tech.valteno.tops.sort_filter.usescases

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import tech.valteno.tops.base.model.request.AlgoliaTrackingRequest

interface SendAlgoliaTrackingUseCase {
    fun execute(
        algoliaTrackingRequest: AlgoliaTrackingRequest
    ): Single<Response<Unit>>
}
