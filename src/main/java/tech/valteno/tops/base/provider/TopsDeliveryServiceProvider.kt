/*
 * Sends delivery time slot checks for the current store. One path validates a chosen date and slot
 * id and only completes or errors. The other validates by cart id with the user's bearer token and
 * yields a boolean. Both read the store code at call time.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.tops.base.model.request.ValidateDeliveryTimeSlotRequest
import tech.valteno.tops.base.service.TopsDeliveryService

@Singleton
class TopsDeliveryServiceProvider @Inject constructor(
    private val topsDeliveryService: TopsDeliveryService,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * Empty when no store config is loaded, and the empty code is still passed on.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    fun validateDeliveryTimeSlot(
        deliveryDate: String, deliverySlotId: Int, usageQuotaAvailable: Boolean
    ): Completable {
        // Wraps the three arguments into one request body, with usageQuotaAvailable mapped to
        // isUsageQuotaAvailable.
        return topsDeliveryService.validateDeliveryTimeSlot(
            siteCode = storeCode, validateDeliveryTimeSlotRequest = ValidateDeliveryTimeSlotRequest(
                deliveryDate = deliveryDate,
                deliverySlotId = deliverySlotId,
                isUsageQuotaAvailable = usageQuotaAvailable
            )
        )
    }

    fun validateDeliveryTimeSlotWithCartsId(
        cartsId: String
    ): Single<Boolean> {
        // Unlike the date-and-slot check, this also sends the bearer token from the user profile,
        // read at call time.
        return topsDeliveryService.validateDeliveryTimeSlotWithCartsId(
            userToken = userProfileProvider.bearerToken, siteCode = storeCode, cartToken = cartsId
        )
    }
}
