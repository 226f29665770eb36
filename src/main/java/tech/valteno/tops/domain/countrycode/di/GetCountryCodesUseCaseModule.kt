/*
 * Dagger module that supplies the injected implementation wherever the country code use case
 * interface is requested.
 */
package tech.valteno.tops.domain.countrycode.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.domain.countrycode.usecase.GetCountryCodesUseCase
import tech.valteno.tops.domain.countrycode.usecase.imp.GetCountryCodesUseCaseImp

@Module
interface GetCountryCodesUseCaseModule {

    /**
     * Reusable lets Dagger reuse the instance without a strict scope.
     */
    @Reusable
    @Binds
    fun bindsGetCountryCodesUseCase(getCountryCodesUseCaseImp: GetCountryCodesUseCaseImp): GetCountryCodesUseCase
}
