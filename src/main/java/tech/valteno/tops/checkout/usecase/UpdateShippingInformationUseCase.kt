/*
 * Sends shipping information for the signed-in user's cart and returns the payment methods the
 * response offers. The returned cart total is written to the cart cache before the payment list is
 * built. Each returned payment method is then turned into a TopsPaymentMethodType, and any method
 * for which getTopsPaymentMethod gives null is dropped. Guest users skip all of this.
 */
package tech.valteno.tops.checkout.usecase

import android.content.Context
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.UpdateCartCacheUseCase
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.getTopsPaymentMethod
import tech.valteno.tops.di.qualifier.ApplicationContext

class UpdateShippingInformationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val updateCartCacheUseCase: UpdateCartCacheUseCase
) {
    fun execute(shippingInformation: ShippingInformation): Single<List<TopsPaymentMethodType>> {
        // Guest users get an empty list at once, with no call to the cart service.
        if (userProfileProvider.isGuestUser) {
            return Single.just(emptyList())
        }

        // The cache update must complete before the response passes on to the mapping; if the
        // update fails, the whole Single fails and no payment methods are emitted.
        return userCartServiceProvider.setShippingInformation(cartId = userProfileProvider.userCartId, shippingInformation = shippingInformation)
            .flatMap { shippingInformationResponse ->
                // update cart cache with the returned cart total
                updateCartCacheUseCase.execute(shippingInformationResponse.cartTotal)
                    // emit shippingInformationResponse after update finished
                    .toSingleDefault(shippingInformationResponse)
            }
            .map { shippingInformationResponse ->
                shippingInformationResponse.paymentMethod
                    .mapNotNull { paymentMethod ->
                        paymentMethod.getTopsPaymentMethod(context)
                    }
            }
    }
}
