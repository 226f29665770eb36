/*
 * Handles a coupon removal request and returns the resulting coupon list. Guests always get an
 * empty list. An empty code removes all coupons, and any other code is passed to
 * applyCouponUseCase.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCoupon

class RemoveCouponUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val applyCouponUseCase: ApplyCouponUseCase,
) {

    fun execute(couponCode: String): Single<List<TopsCoupon>> {
        // Guests return early, so no cart service or coupon call is made for them.
        if (userProfileProvider.isGuestUser) {
            return Single.just(emptyList())
        }

        return if (couponCode.isEmpty()) {
            userCartServiceProvider
                .removeAllCoupons()
                .toSingleDefault(emptyList())
        } else {
            applyCouponUseCase.execute(couponCode)
        }
    }
}
