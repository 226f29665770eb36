/*
 * Use case that passes the request straight to the remote country code source.
 */
package tech.valteno.tops.domain.countrycode.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.countrycode.remote.RemoteCountryCode
import tech.valteno.tops.domain.countrycode.usecase.GetCountryCodesUseCase

class GetCountryCodesUseCaseImp @Inject constructor(
    private val remoteCountryCode: RemoteCountryCode,
) : GetCountryCodesUseCase {
    /**
     * Adds no caching or mapping, so any exception from the source reaches the caller.
     */
    override suspend fun execute() = remoteCountryCode.getCountryCodes()
}
