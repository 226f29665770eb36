/*
 * Fetches the user's previously ordered SKUs from the user service and returns them with every
 * occurrence of the prime item SKU removed. The remaining SKUs keep their order and any
 * duplicates.
 */
package tech.valteno.tops.v2.home.usecase.impl

import javax.inject.Inject

import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase

class LoadPreviousOrderedSKUsUseCaseImpl @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val topsPrimeProvider: TopsPrimeProvider
) : LoadPreviousOrderedSKUsUseCase {

    override suspend operator fun invoke(): List<String> {
        val skus = userServiceProvider.getPreviousOrderedSKUs().skus
        return skus.filter { sku -> sku != topsPrimeProvider.primeItemSku }
    }
}
