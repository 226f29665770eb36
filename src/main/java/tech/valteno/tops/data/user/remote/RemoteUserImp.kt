/*
 * Implements the remote user data source by calling the user service exposed by
 * MMONetworkingProvider and turning each network model into a domain entity through injected
 * mappers. Domain requests are mapped to data requests where needed, sent through the service, and
 * the responses pass back through a data-to-domain mapper. Most calls are suspending functions,
 * while updateCustomer returns an RxJava Single whose response is mapped only when it emits. No
 * state is kept between calls beyond the injected collaborators.
 */
package tech.valteno.tops.data.user.remote

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity
import tech.valteno.tops.domain.user.remote.RemoteUser

/**
 * Two mappers accept the same Customer type but yield different entities, one for personal details
 * and one for the update result, so swapping them would still compile.
 */
class RemoteUserImp @Inject constructor(
    private val mMONetworkingProvider: MMONetworkingProvider,
    private val mapCustomerDetailsResponseImp: MapperDataToDomain<Customer, CustomerDetailsResponseEntity>,
    private val mapUpdateCustomerRequestImp: MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest>,
    private val mapCustomerUpdateResponseImp: MapperDataToDomain<Customer, CustomerUpdateResponseEntity>,
    private val mapValidateUpdateEmailResponseImp: MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity>,
    private val mapCustomerActiveSessionResponseImp: MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity>,
) : RemoteUser {
    /**
     * Suspends until the service returns, then maps the Customer; exceptions from either step
     * propagate to the caller unchanged.
     */
    override suspend fun getCustomerPersonalDetails(userToken: String): CustomerDetailsResponseEntity {
        val response = mMONetworkingProvider.userService.getCustomerPersonalDetails(userToken)
        return mapCustomerDetailsResponseImp.invoke(response)
    }

    override fun updateCustomer(
        siteCode: String,
        userToken: String,
        customerUpdateRequestEntity: CustomerUpdateRequestEntity
    ): Single<CustomerUpdateResponseEntity> {
        // The domain request is mapped eagerly when updateCustomer is called, before any
        // subscription, so a failing mapper throws here rather than through the Single's error
        // path.
        val request = mapUpdateCustomerRequestImp.invoke(customerUpdateRequestEntity)
        // The response mapping runs inside map, so an exception it throws reaches subscribers as a
        // Single error.
        return mMONetworkingProvider.userService.updateUserProfile(
            siteCode,
            userToken,
            request,
        ).map { customer -> mapCustomerUpdateResponseImp.invoke(customer) }
    }

    override suspend fun validateUpdateEmailLink(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        isMergeEmail: Boolean
    ): ValidateUpdateEmailResponseEntity {
        return mapValidateUpdateEmailResponseImp.invoke(
            mMONetworkingProvider.userService.validateUpdateEmail(
                activationLinkHash,
                customerToken,
                email,
                isMergeEmail,
            )
        )
    }

    override suspend fun getCustomerActiveSession(token: String): CustomerActiveSessionEntity {
        return mapCustomerActiveSessionResponseImp.invoke(mMONetworkingProvider.userService.getCustomerActiveSession(
            token
        ))
    }

    /**
     * Returns the service's String as is, with no mapper, unlike the other methods.
     */
    override suspend fun deleteCustomerSession(token: String): String {
        return mMONetworkingProvider.userService.deleteCustomerSession(token)
    }
}
