/*
 * Registers the login and registration mappers with Dagger, each under a MapperDataToDomain or
 * MapperDomainToData interface whose type arguments fix the direction. Response mappers turn Core
 * network models into domain entities, and request mappers turn domain entities into network
 * request models. Consumers inject the interface with its exact type arguments, and Dagger picks
 * the implementation from that full parameterized type. Every binding is @Reusable, so one mapper
 * instance may be shared between injection sites and should not keep per-call state.
 */
package tech.valteno.tops.data.login.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.data.login.mapper.MapActivationEmailRequestImp
import tech.valteno.tops.data.login.mapper.MapActivationEmailResponseImp
import tech.valteno.tops.data.login.mapper.MapCoreCustomerAccountRequestImp
import tech.valteno.tops.data.login.mapper.MapCustomerAccountRequestImp
import tech.valteno.tops.data.login.mapper.MapCustomerAccountResponseImp
import tech.valteno.tops.data.login.mapper.MapOtpConfigurationResponseImp
import tech.valteno.tops.data.login.mapper.MapSendMobileOtpResponseImp
import tech.valteno.tops.data.login.mapper.MapSocialLoginRequestImp
import tech.valteno.tops.data.login.mapper.MapSocialLoginResponseImp
import tech.valteno.tops.data.login.mapper.MapT1CustomerAccountResponseImp
import tech.valteno.tops.data.login.mapper.MapValidateActivationEmailResponseImp
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity

@Module
interface MapperDataModule {

    @Binds
    @Reusable
    fun bindMapSendMobileOtpResponseImp(mapSendMobileOtpResponseImp: MapSendMobileOtpResponseImp): MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>

    @Binds
    @Reusable
    fun bindMapOtpConfigurationResponseImp(mapOtpConfigurationResponseImp: MapOtpConfigurationResponseImp): MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity>

    /**
     * The T1 and plain customer account responses get separate bindings because their source types
     * differ, so each consumer receives the mapper for its own response model.
     */
    @Binds
    @Reusable
    fun bindsT1CustomerAccountResponseImp(mapT1CustomerAccountResponseImp: MapT1CustomerAccountResponseImp): MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity>

    @Binds
    @Reusable
    fun bindsCustomerAccountResponseImp(mapCustomerAccountResponseImp: MapCustomerAccountResponseImp): MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity>

    /**
     * CustomerAccountRequestEntity is bound twice, once per target request type from the two
     * networking libraries. The two bindings can coexist only because the second type argument
     * differs, and binding the same pair twice would be a duplicate-binding error.
     */
    @Binds
    @Reusable
    fun bindsCustomerAccountRequestImp(mapCustomerAccountRequestImp: MapCustomerAccountRequestImp): MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest>

    /**
     * This is the falconnetworking target, CoreCustomerAccountRequest, as opposed to the
     * mmonetworking CustomerAccountRequest above.
     */
    @Binds
    @Reusable
    fun bindsCoreCustomerAccountRequestImp(mapCoreCustomerAccountRequestImp: MapCoreCustomerAccountRequestImp): MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest>

    @Binds
    @Reusable
    fun bindsMapSocialLoginRequestImp(mapSocialLoginRequestImp: MapSocialLoginRequestImp): MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest>

    /**
     * The social login request maps to an mmonetworking model, while this response comes from the
     * falconnetworking CoreSocialLoginResponseModel.
     */
    @Binds
    @Reusable
    fun bindsMapSocialLoginResponseImp(mapSocialLoginResponseImp: MapSocialLoginResponseImp): MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity>

    /**
     * Maps ValidateActivationEmailRequestEntity to CoreValidateEmailActivationRequest, and
     * injection sites must ask for exactly this pairing.
     */
    @Binds
    @Reusable
    fun bindsMapActivationEmailRequestImp(mapActivationEmailRequestImp: MapActivationEmailRequestImp): MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest>

    @Binds
    @Reusable
    fun bindsMapActivationEmailResponseImp(mapActivationEmailResponseImp: MapActivationEmailResponseImp): MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity>

    /**
     * This binding is distinct from the one above: CoreValidateActivationEmail becomes
     * ValidateActivationEmailResponseEntity, not ActivationEmailResponseEntity.
     */
    @Binds
    @Reusable
    fun bindsMapValidateActivationEmailResponseImp(mapValidateEmailLinkResponseImp: MapValidateActivationEmailResponseImp): MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity>

}
