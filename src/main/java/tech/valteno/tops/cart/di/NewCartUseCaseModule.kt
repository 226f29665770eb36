/*
 * Binds GetCartCountUseCaseImpl to GetCartCountUseCase. @Reusable lets Dagger cache and share an
 * instance without tying it to a component scope.
 */
package tech.valteno.tops.cart.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.cart.usecase.GetCartCountUseCase
import tech.valteno.tops.cart.usecase.GetCartCountUseCaseImpl

@Module
interface NewCartUseCaseModule {

    @Reusable
    @Binds
    fun bindsGetCartCountUseCase(getCartCountUseCaseImpl: GetCartCountUseCaseImpl): GetCartCountUseCase
}
