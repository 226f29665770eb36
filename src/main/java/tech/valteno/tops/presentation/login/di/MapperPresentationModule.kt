/*
 * Dagger module that binds each mapper implementation to a parameterized
 * MapperPresentationToDomain or MapperDomainToPresentation key, so consumers inject the interface
 * type and call it with invoke syntax. It covers the customer account, activation email, social
 * login, customer details, active session, alternate mobile and OTP models. The full generic type
 * is the key: a consumer must ask for exactly the two type arguments, in the same order, that a
 * binding declares. Both mapper interfaces are invariant, so a supertype or subtype of either
 * argument does not match.
 */
package tech.valteno.tops.presentation.login.di

import com.valteno.department.authentication.component.logged_in_devices.model.CustomerActiveSession
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.fenrevel.presentation.login.model.response.CustomerAccountResponse
import com.fenrevel.presentation.login.model.response.T1CustomerAccountResponse
import com.fenrevel.presentation.login.model.response.ValidateOtpResponse
import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.presentation.account.mapper.MapCustomerActiveSessionResponseImp
import tech.valteno.tops.presentation.account.mapper.MapCustomerDetailsResponseImp
import tech.valteno.tops.presentation.account.mapper.MapCustomerUpdateRequestImp
import tech.valteno.tops.presentation.account.mapper.MapVerifyAlternateMobileRequestImpl
import tech.valteno.tops.presentation.account.model.VerifyAlternateMobileNumberRequest
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.mapper.MapCustomerAccountRequestImp
import tech.valteno.tops.presentation.login.mapper.MapCustomerAccountResponseImp
import tech.valteno.tops.presentation.login.mapper.MapSocialLoginRequestImp
import tech.valteno.tops.presentation.login.mapper.MapSocialLoginResponseImp
import tech.valteno.tops.presentation.login.mapper.MapT1CustomerAccountResponseImp
import tech.valteno.tops.presentation.login.mapper.MapValidateActivationEmailRequestImp
import tech.valteno.tops.presentation.login.mapper.MapValidateOtpRequestImp
import tech.valteno.tops.presentation.login.mapper.MapValidateOtpResponseImp
import tech.valteno.tops.presentation.login.model.request.CustomerAccountRequest
import tech.valteno.tops.presentation.login.model.request.SocialLoginRequest
import tech.valteno.tops.presentation.login.model.request.ValidateActivationEmailRequest
import tech.valteno.tops.presentation.login.model.request.ValidateOtpRequest
import tech.valteno.tops.presentation.login.model.response.SocialLoginResponse
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

@Module
interface MapperPresentationModule {

    /**
     * Presentation request to domain entity: a consumer that injects
     * MapperPresentationToDomain<CustomerAccountRequest, CustomerAccountRequestEntity> receives
     * MapCustomerAccountRequestImp.
     */
    @Reusable
    @Binds
    fun bindsMapCustomerAccountRequestImp(mapCustomerAccountRequestImp: MapCustomerAccountRequestImp):
            MapperPresentationToDomain<CustomerAccountRequest, CustomerAccountRequestEntity>

    /**
     * CustomerAccountResponse and T1CustomerAccountResponse come from com.fenrevel, not
     * this module's model package. A class with the same simple name from another package is a
     * different binding key and would not be satisfied here.
     */
    @Reusable
    @Binds
    fun bindsMapCustomerAccountResponseImp(mapCustomerAccountResponseImp: MapCustomerAccountResponseImp):
            MapperDomainToPresentation<CustomerAccountResponseEntity, CustomerAccountResponse>

    /**
     * Activation email request, presentation to domain; the key is distinct from the account
     * request above because both type arguments differ.
     */
    @Reusable
    @Binds
    fun bindsMapValidateActivationEmailRequest(mapValidateActivationEmailRequestImp: MapValidateActivationEmailRequestImp):
            MapperPresentationToDomain<ValidateActivationEmailRequest, ValidateActivationEmailRequestEntity>

    /**
     * Its target type differs from the CustomerAccountResponse binding above, so the two keys do
     * not collide even though the domain side is also an account response.
     */
    @Reusable
    @Binds
    fun bindsMapT1CustomerAccountResponseImp(mapT1CustomerAccountResponseImp: MapT1CustomerAccountResponseImp):
            MapperDomainToPresentation<T1CustomerAccountResponseEntity, T1CustomerAccountResponse>

    /**
     * Social login is bound as a pair: the outgoing request here and the incoming response in the
     * next binding.
     */
    @Reusable
    @Binds
    fun bindsMapSocialLoginRequestImp(mapSocialLoginRequestImp: MapSocialLoginRequestImp):
            MapperPresentationToDomain<SocialLoginRequest, SocialLoginRequestEntity>

    @Reusable
    @Binds
    fun bindsMapSocialLoginResponseImp(mapSocialLoginResponseImp: MapSocialLoginResponseImp):
            MapperDomainToPresentation<SocialLoginResponseEntity, SocialLoginResponse>

    /**
     * CustomerDetails is the source here and the target of the next binding, so one presentation
     * model both receives fetched details and feeds update requests.
     */
    @Reusable
    @Binds
    fun bindsMapCustomerUpdateRequestImp(mapCustomerUpdateRequestImp: MapCustomerUpdateRequestImp):
            MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity>

    @Reusable
    @Binds
    fun bindsMapCustomerDetailsResponseImp(mapCustomerDetailsResponseImp: MapCustomerDetailsResponseImp):
            MapperDomainToPresentation<CustomerDetailsResponseEntity, CustomerDetails>

    /**
     * The key covers one CustomerActiveSessionEntity, not a list of them.
     */
    @Reusable
    @Binds
    fun bindsMapCustomerActiveSessionResponseImp(
        mapCustomerActiveSessionResponseImp: MapCustomerActiveSessionResponseImp
    ):
            MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession>

    /**
     * Alternate mobile verification request, presentation to domain; Dagger matches by type, so
     * the implementation's class name has no effect on the binding.
     */
    @Reusable
    @Binds
    fun bindsMapVerifyAlternateMobileNumberRequestImp(
        mapVerifyAlternateMobileRequestImpl: MapVerifyAlternateMobileRequestImpl
    ):
            MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity>

    /**
     * The entity type is imported from the presentation otp package, not a domain package, so a
     * consumer must import that same class to hit this key.
     */
    @Reusable
    @Binds
    fun bindsMapValidateOtpRequestImp(
        mapValidateOtpRequestImp: MapValidateOtpRequestImp
    ):MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity>

    @Reusable
    @Binds
    fun bindsMapVerifyOtpResponseImp(
        mapValidateOtpResponseImp: MapValidateOtpResponseImp
    ):
            MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse>

}
