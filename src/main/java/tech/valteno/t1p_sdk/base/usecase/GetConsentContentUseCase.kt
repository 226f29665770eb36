/*
 * Hands the request straight to T1PServiceProvider and returns its Single unchanged, with no
 * mapping, caching or error handling of its own.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContent
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Loads the current terms and privacy notice.
 */
class GetConsentContentUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(): Single<ConsentContent> =
        serviceProvider.getConsentContent()
}
