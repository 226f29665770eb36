/*
 * Reads from the store configuration whether T1C redemption is enabled; this is a plain
 * synchronous check, not a stream.
 */
package tech.valteno.tops.checkout.usecase

import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider

class GetT1CRedemptionEnableUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {
    fun execute(): Boolean {
        return storeConfigProvider.isT1CRedemptionEnabled()
    }
}
