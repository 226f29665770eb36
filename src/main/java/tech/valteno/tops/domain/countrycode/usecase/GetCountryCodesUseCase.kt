/*
 * Suspending use case contract that returns the list of country codes.
 */
package tech.valteno.tops.domain.countrycode.usecase

import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity

interface GetCountryCodesUseCase {
    suspend fun execute(): List<CountryCodeEntity>
}
