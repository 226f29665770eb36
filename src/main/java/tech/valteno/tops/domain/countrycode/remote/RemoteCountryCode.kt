/*
 * Suspending source contract that supplies the list of country codes.
 */
package tech.valteno.tops.domain.countrycode.remote

import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity

interface RemoteCountryCode {
    suspend fun getCountryCodes(): List<CountryCodeEntity>
}
