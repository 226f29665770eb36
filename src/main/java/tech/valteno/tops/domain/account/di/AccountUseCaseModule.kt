/*
 * Binds UpdateMobileNumberUseCaseImpl as UpdateMobileNumberUseCase; Reusable lets Dagger cache and
 * share an instance without tying it to a scope.
 */
package tech.valteno.tops.domain.account.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.domain.account.usecase.UpdateMobileNumberUseCase
import tech.valteno.tops.domain.account.usecase.imp.UpdateMobileNumberUseCaseImpl

@Module
interface AccountUseCaseModule {
    @Binds
    @Reusable
    fun bindsUpdateMobileNumberUseCase(updateMobileNumberUseCaseImpl: UpdateMobileNumberUseCaseImpl): UpdateMobileNumberUseCase
}
