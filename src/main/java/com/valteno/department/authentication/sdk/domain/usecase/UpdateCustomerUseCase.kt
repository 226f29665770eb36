/*
 * Declares a customer update for a site code and user token that returns an RxJava Single, unlike
 * the suspending use case interfaces beside it.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateResponseEntity
import io.reactivex.rxjava3.core.Single

interface UpdateCustomerUseCase {
    fun execute(siteCode: String, userToken: String, customerUpdateRequestEntity: CustomerUpdateRequestEntity): Single<CustomerUpdateResponseEntity>
}
