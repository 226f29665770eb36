/*
 * Asks the delivery service whether the time slot on the current user's cart is valid, and emits
 * its Boolean answer.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.TopsDeliveryServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import javax.inject.Inject

class ValidateDeliveryTimeSlotUseCase @Inject constructor(
    private val deliveryServiceProvider: TopsDeliveryServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val apiErrorProvider: APIErrorProvider
) {
    fun execute(): Single<Boolean> {
        return deliveryServiceProvider.validateDeliveryTimeSlotWithCartsId(userProfileProvider.userCartId).onErrorResumeNext{
            // Any upstream failure is replaced with a new Throwable whose message is the converted
            // API error, so the original exception and its stack are dropped.
            Single.error(Throwable(apiErrorProvider.convert(it).error))
        }
    }
}
