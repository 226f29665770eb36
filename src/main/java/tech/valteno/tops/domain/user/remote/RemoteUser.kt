/*
 * Declares the remote user operations that the use-case classes in this package tree call through
 * to. Four are suspending functions that return their result directly, while the customer update
 * alone returns an RxJava Single, so its callers subscribe instead of awaiting.
 */
package tech.valteno.tops.domain.user.remote

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity

interface RemoteUser {
    suspend fun getCustomerActiveSession(token: String): CustomerActiveSessionEntity
    suspend fun deleteCustomerSession(token: String): String
    /**
     * Unlike its neighbours this member is not suspending, which brings RxJava into an otherwise
     * coroutine-based contract.
     */
    fun updateCustomer(siteCode: String, userToken: String, customerUpdateRequestEntity: CustomerUpdateRequestEntity): Single<CustomerUpdateResponseEntity>

    suspend fun getCustomerPersonalDetails(userToken: String): CustomerDetailsResponseEntity

    /**
     * The three string parameters share one type, so callers must keep their order; isMergeEmail
     * has no default.
     */
    suspend fun validateUpdateEmailLink(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        isMergeEmail: Boolean
    ): ValidateUpdateEmailResponseEntity

}
