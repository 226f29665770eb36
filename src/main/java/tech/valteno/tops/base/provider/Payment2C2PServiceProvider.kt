/*
 * Sends a payment inquiry for an order increment id to the payment service, scoped to the current
 * store code.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.base.service.Tops2c2pPaymentService

/**
 * 2C2P payment service provider.
 */
@Singleton
data class Payment2C2PServiceProvider @Inject constructor(
    private val tops2c2pPaymentService: Tops2c2pPaymentService,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * Falls back to an empty code when no store config is loaded yet.
     */
    private fun resolveStoreCode(): String = storeConfigProvider.storeConfig?.code.orEmpty()

    fun paymentInquiry(incrementId: String): Single<String> {
        return tops2c2pPaymentService.paymentInquiry(resolveStoreCode(), incrementId)
    }
}
