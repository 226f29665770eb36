/*
 * Sends a filter-click tracking request through TopsAlgoliaTrackingServiceProvider and returns its
 * Single unchanged.
 */
package tech.valteno.tops.sort_filter.usescases.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.model.request.AlgoliaTrackingRequest
import tech.valteno.tops.base.provider.TopsAlgoliaTrackingServiceProvider
import tech.valteno.tops.sort_filter.usescases.SendAlgoliaTrackingUseCase

@ExcludeFromJacocoGeneratedReport
class SendAlgoliaTrackingUseCaseImp @Inject constructor(
    private val topsAlgoliaTrackingServiceProvider: TopsAlgoliaTrackingServiceProvider
) : SendAlgoliaTrackingUseCase {
    override fun execute(algoliaTrackingRequest: AlgoliaTrackingRequest): Single<Response<Unit>> {
        // The request is not sent here. The HTTP call happens only when the caller subscribes to
        // the returned Single, and errors are left for the caller to handle.
        return topsAlgoliaTrackingServiceProvider.sendEventClickFilter(algoliaTrackingRequest)
    }
}
