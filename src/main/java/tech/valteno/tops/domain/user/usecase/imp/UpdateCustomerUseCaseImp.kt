/*
 * Implements the customer update by handing siteCode, userToken and the request entity to the
 * injected RemoteUser in the same order, returning its Single as is.
 */
package tech.valteno.tops.domain.user.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity
import tech.valteno.tops.domain.user.remote.RemoteUser
import tech.valteno.tops.domain.user.usecase.UpdateCustomerUseCase

class UpdateCustomerUseCaseImp  @Inject constructor(private val remoteUser: RemoteUser) :
    UpdateCustomerUseCase {
    override  fun execute(
        siteCode: String,
        userToken: String,
        customerUpdateRequestEntity: CustomerUpdateRequestEntity
    ): Single<CustomerUpdateResponseEntity> {
         // No scheduler, retry or error mapping is applied here, so threading and error handling
         // are left to whoever subscribes.
         return remoteUser.updateCustomer(siteCode,userToken,customerUpdateRequestEntity)
    }
}
