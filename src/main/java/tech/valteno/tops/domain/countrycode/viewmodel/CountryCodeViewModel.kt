/*
 * Mixin interface that gives view models a default way to load country codes into a state flow,
 * using the scope, state and use case each implementer provides.
 */
package tech.valteno.tops.domain.countrycode.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity
import tech.valteno.tops.domain.countrycode.usecase.GetCountryCodesUseCase

interface CountryCodeViewModel {
    val getCoroutineScope: CoroutineScope
    val getCountryCodesMutableState: MutableStateFlow<List<CountryCodeEntity>>
    val getCountryCodesUseCase: GetCountryCodesUseCase

    fun getCountryCodes() {
        // Each call launches a separate coroutine, so overlapping calls can finish out of order,
        // and the last one to finish sets the state.
        getCoroutineScope.launch {
            try {
                val countryCodeList = getCountryCodesUseCase.execute()
                getCountryCodesMutableState.update { countryCodeList }
            } catch (e: Exception) {
                // On failure the current list is left unchanged.
            }
        }
    }
}
