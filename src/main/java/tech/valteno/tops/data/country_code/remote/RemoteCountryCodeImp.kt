/*
 * Fetches country codes through the user service and turns the raw response into domain entities
 * via MapCountryCodeResponseImp, which splits "|"-separated records.
 */
package tech.valteno.tops.data.country_code.remote

import javax.inject.Inject
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.country_code.mapper.MapCountryCodeResponseImp
import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity
import tech.valteno.tops.domain.countrycode.remote.RemoteCountryCode

class RemoteCountryCodeImp @Inject constructor(
    private val mMONetworkingProvider: MMONetworkingProvider,
    private val mapCountryCodeResponseImp: MapCountryCodeResponseImp
) : RemoteCountryCode {

    override suspend fun getCountryCodes(): List<CountryCodeEntity> {
        // Nothing here catches what the service call throws, so it reaches the caller; an empty
        // payload maps to an empty list because its single record has fewer than four fields.
        return mMONetworkingProvider.userService.getCountryCode().let(mapCountryCodeResponseImp::invoke)
    }
}
