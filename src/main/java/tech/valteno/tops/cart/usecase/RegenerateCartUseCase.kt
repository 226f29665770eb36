/*
 * Gives guests an empty TopsCart with no calls. For signed-in users it requests a new cart id,
 * then reloads the cart with a forced refresh.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase

class RegenerateCartUseCase @Inject constructor(
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val userProfileProvider: UserProfileProvider,
) {
    fun execute(): Single<TopsCart> {
        return when (userProfileProvider.getUserType()) {
            is UserType.Guest -> Single.just(TopsCart())
            is UserType.User -> {
                // andThen starts the cart load only after the id update completes. If the update
                // fails, the load never runs and the error is emitted.
                updateUserCartIdUseCase.execute(shouldCreateCart = true)
                    .andThen(loadCartUseCase.execute(shouldRefreshCart = true))
            }
        }
    }
}
