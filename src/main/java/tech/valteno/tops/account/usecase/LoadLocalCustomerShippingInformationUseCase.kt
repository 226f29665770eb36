/*
 * Reads the shipping information cached in the user profile provider and wraps it in a Single.
 */
package tech.valteno.tops.account.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadLocalCustomerShippingInformationUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
){

    fun execute(): Single<CustomerShippingInformation> {
        // fromCallable defers the read until subscription, and a null value makes the Single fail
        // with a NullPointerException.
        return Single.fromCallable {
            userProfileProvider.customerShippingInformation
        }
    }

}
