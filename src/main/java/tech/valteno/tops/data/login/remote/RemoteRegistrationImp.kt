/*
 * Sends customer-account creation requests to the remote user service and turns the replies into
 * domain entities. Each call maps the domain request with one of two injected request mappers,
 * awaits the suspend call on mMONetworkingProvider.userService and passes the reply through a
 * response mapper. No state is kept between calls beyond the injected collaborators.
 */
package tech.valteno.tops.data.login.remote

import javax.inject.Inject

import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.RegisterType
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteRegistration

/**
 * Dagger supplies all five collaborators. The two request mappers take the same input type but
 * produce different wire models, so only their generic type arguments tell them apart.
 */
class RemoteRegistrationImp @Inject constructor(
    private val mMONetworkingProvider: MMONetworkingProvider,
    private val mapCoreCustomerAccountRequest: MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest>,
    private val mapCustomerAccountRequest: MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest>,
    private val mapCustomerAccountResponse: MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity>,
    private val mapT1CustomerAccountResponse: MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity>
) : RemoteRegistration {

    /**
     * The when is used as an expression with no else branch. A new RegisterType value will not
     * compile until it gets a branch here.
     */
    override suspend fun createCustomerAccount(
        customerAccountRequestEntity: CustomerAccountRequestEntity,
        registerType: RegisterType
    ): CustomerAccountResponseEntity =
        when (registerType) {
            // Social sign-up is the only path that uses the CustomerAccountRequest model. Email
            // and mobile sign-up use the core request model.
            RegisterType.SOCIAL -> mMONetworkingProvider.userService
                .createCustomerAccount(mapCustomerAccountRequest(customerAccountRequestEntity))
                .let(mapCustomerAccountResponse::invoke)
            RegisterType.EMAIL -> mMONetworkingProvider.userService
                .createCustomerAccountByEmail(mapCoreCustomerAccountRequest(customerAccountRequestEntity))
                .let(mapCustomerAccountResponse::invoke)
            RegisterType.MOBILE_NUMBER -> mMONetworkingProvider.userService
                .createCustomerAccountByMobileNumber(mapCoreCustomerAccountRequest(customerAccountRequestEntity))
                .let(mapCustomerAccountResponse::invoke)
        }

    /**
     * The T1 token goes to the service as its own argument next to the core request. The reply is
     * mapped to T1CustomerAccountResponseEntity, not to the plain response entity.
     */
    override suspend fun createCustomerAccountUsingT1Token(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity
    ) = mMONetworkingProvider.userService.createCustomerAccountUsingT1Token(t1Token, mapCoreCustomerAccountRequest(customerAccountRequestEntity))
        .let(mapT1CustomerAccountResponse::invoke)
}
