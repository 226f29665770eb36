/*
 * Applies a coupon to the signed-in user's cart, then returns the cart's coupons as read back from
 * a fresh cart fetch. Guests get an empty list with no network call. The apply call must complete
 * before the list is fetched.
 */
package tech.valteno.tops.cart.usecase

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.couponCode
import tech.valteno.tops.base.extension.cutOffSpace
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCoupon

class ApplyCouponUseCase @Inject constructor(
    private val moshi: Moshi,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val apiErrorProvider: APIErrorProvider
) {

    fun execute(couponCode: String): Single<List<TopsCoupon>> {
        return if (userProfileProvider.isGuestUser) {
            Single.just(emptyList())
        } else {
            userCartServiceProvider.applyCoupon(couponCode)
                .andThen(Single.defer {
                    this.getCouponList()
                })
                .onErrorResumeNext {
                    val error = apiErrorProvider.convert(it)
                    when {
                        // An error whose converted message, after cutOffSpace, contains "The1" in
                        // any letter case is treated as non-fatal, and the current coupon list is
                        // returned instead. Any other error is re-raised with the converted
                        // message.
                        error.error.cutOffSpace.contains("The1", ignoreCase = true) -> {
                            getCouponList()
                        }
                        else -> {
                            Single.error(Throwable(error.error))
                        }
                    }
                }
        }
    }

    fun getCouponList(): Single<List<TopsCoupon>> {
        return if (userProfileProvider.isGuestUser) {
            Single.just(emptyList())
        } else {
            userCartServiceProvider.v2Cart(true).map { it.couponCode(moshi) }
        }
    }
}
