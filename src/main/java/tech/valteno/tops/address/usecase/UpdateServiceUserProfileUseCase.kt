/*
 * Sends a networking-layer Customer to the user service provider's profile update and returns that
 * Single unchanged, adding no mapping or error handling.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.base.provider.UserServiceProvider

/**
 * Use case for updating the user profile
 */
class UpdateServiceUserProfileUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
) {

    /**
     * Address editing calls this, then maps the emitted Customer through TopsCustomer.createFrom.
     */
    fun execute(customer: Customer): Single<Customer> {
        return userServiceProvider.updateUserProfile(customer)
    }
}
