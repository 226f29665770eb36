/*
 * Contract for the customer update step; unlike the sibling use cases it is not suspending and
 * hands back an RxJava Single.
 */
package tech.valteno.tops.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity

interface UpdateCustomerUseCase {
    fun execute(siteCode: String, userToken: String, customerUpdateRequestEntity: CustomerUpdateRequestEntity): Single<CustomerUpdateResponseEntity>
}
