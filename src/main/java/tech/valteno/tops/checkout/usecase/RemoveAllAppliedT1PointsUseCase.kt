package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Use case to remove all applied loyalty(points) discounts from cart.
 */
class RemoveAllAppliedT1PointsUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * Removes all points applied on Cart; guest users get true without a request.
     */
    fun execute(): Single<Boolean> {
        // Guests have no points to remove, so they get true without any request and pointsUsed
        // stays as it is.
        return if (userProfileProvider.isGuestUser.not()) {
            userCartServiceProvider.removeAllAppliedPoints()
                .doOnSuccess { removed ->
                    if (removed) {
                        // Reset only on confirmed removal, so local state never disagrees with the
                        // cart.
                        userProfileProvider.pointsUsed = 0
                    }
                }
        } else {
            Single.just(true)
        }
    }
}
