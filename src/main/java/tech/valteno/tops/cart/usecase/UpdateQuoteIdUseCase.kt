/*
 * Returns a Completable that is already complete, so execute does no work and subscribers finish
 * at once.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

@ExcludeFromJacocoGeneratedReport
class UpdateQuoteIdUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * Never errors, so it can be chained with andThen and adds no delay.
     */
    fun execute(): Completable {
        return Completable.complete()
    }
}
