/*
 * Builds RemoteLoginImp instances for Dagger's dependency graph from eight providers: one for the
 * networking layer and seven for mappers that turn domain request entities into networking
 * requests and networking responses into domain entities. The constructor and create() only store
 * the providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * passes them through newInstance() to the RemoteLoginImp constructor. The parameter order is the
 * same in the constructor, create(), newInstance() and get(), and it has to stay aligned with
 * RemoteLoginImp's constructor.
 */
package tech.valteno.tops.data.login.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel;
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest;
import tech.valteno.falconnetworking.model.response.CoreActivationEmail;
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration;
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp;
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail;
import tech.valteno.mmonetworking.model.request.SocialLoginRequest;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.MapperDataToDomain;
import tech.valteno.tops.data.MapperDomainToData;
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity;
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity;
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity;
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity;
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity;
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity;
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLoginImp_Factory implements Factory<RemoteLoginImp> {
  /**
   * Source of the networking client; it is read again on every get(), so whether separate
   * RemoteLoginImp instances share one client depends on how this provider is bound.
   */
  private final Provider<MMONetworkingProvider> networkingProvider;

  /**
   * Outgoing social login requests pass through this domain-to-data mapper; it and the
   * validate-activation-email request mapper are the only two in that direction, and the other
   * five mapper fields map responses back into domain entities.
   */
  private final Provider<MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest>> socialLoginRequestMapperProvider;

  private final Provider<MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity>> socialLoginResponseMapperProvider;

  private final Provider<MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity>> otpConfigurationMapperProvider;

  private final Provider<MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>> sendMobileOtpMapperProvider;

  private final Provider<MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity>> activationEmailMapperProvider;

  private final Provider<MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest>> validateActivationEmailRequestMapperProvider;

  private final Provider<MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity>> validateActivationEmailResponseMapperProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory creates no
   * dependencies; a null provider goes unnoticed here and would only fail with a
   * NullPointerException once get() dereferences it.
   */
  public RemoteLoginImp_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest>> socialLoginRequestMapperProvider,
      Provider<MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity>> socialLoginResponseMapperProvider,
      Provider<MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity>> otpConfigurationMapperProvider,
      Provider<MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>> sendMobileOtpMapperProvider,
      Provider<MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity>> activationEmailMapperProvider,
      Provider<MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest>> validateActivationEmailRequestMapperProvider,
      Provider<MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity>> validateActivationEmailResponseMapperProvider) {
    this.networkingProvider = networkingProvider;
    this.socialLoginRequestMapperProvider = socialLoginRequestMapperProvider;
    this.socialLoginResponseMapperProvider = socialLoginResponseMapperProvider;
    this.otpConfigurationMapperProvider = otpConfigurationMapperProvider;
    this.sendMobileOtpMapperProvider = sendMobileOtpMapperProvider;
    this.activationEmailMapperProvider = activationEmailMapperProvider;
    this.validateActivationEmailRequestMapperProvider = validateActivationEmailRequestMapperProvider;
    this.validateActivationEmailResponseMapperProvider = validateActivationEmailResponseMapperProvider;
  }

  @Override
  public RemoteLoginImp get() {
    // Resolves the eight providers left to right in declaration order, so any creation work they
    // do happens in that order, then hands the results to newInstance(); every call returns a new
    // RemoteLoginImp because newInstance() uses new and this factory caches nothing.
    return newInstance(networkingProvider.get(), socialLoginRequestMapperProvider.get(), socialLoginResponseMapperProvider.get(), otpConfigurationMapperProvider.get(), sendMobileOtpMapperProvider.get(), activationEmailMapperProvider.get(), validateActivationEmailRequestMapperProvider.get(), validateActivationEmailResponseMapperProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it returns a fresh factory on each call,
   * unlike the dependency-free mapper factories, which hand out one shared instance.
   */
  public static RemoteLoginImp_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest>> socialLoginRequestMapperProvider,
      Provider<MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity>> socialLoginResponseMapperProvider,
      Provider<MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity>> otpConfigurationMapperProvider,
      Provider<MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>> sendMobileOtpMapperProvider,
      Provider<MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity>> activationEmailMapperProvider,
      Provider<MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest>> validateActivationEmailRequestMapperProvider,
      Provider<MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity>> validateActivationEmailResponseMapperProvider) {
    return new RemoteLoginImp_Factory(networkingProvider, socialLoginRequestMapperProvider, socialLoginResponseMapperProvider, otpConfigurationMapperProvider, sendMobileOtpMapperProvider, activationEmailMapperProvider, validateActivationEmailRequestMapperProvider, validateActivationEmailResponseMapperProvider);
  }

  /**
   * Builds a RemoteLoginImp directly from already-resolved dependencies, bypassing the providers;
   * get() delegates here so construction happens in one place.
   */
  public static RemoteLoginImp newInstance(MMONetworkingProvider networkingProvider,
      MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest> socialLoginRequestMapper,
      MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity> socialLoginResponseMapper,
      MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity> otpConfigurationMapper,
      MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity> sendMobileOtpMapper,
      MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity> activationEmailMapper,
      MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest> validateActivationEmailRequestMapper,
      MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity> validateActivationEmailResponseMapper) {
    // If RemoteLoginImp's constructor gains, drops or reorders a dependency, this call, the
    // parameter lists above, the fields and get() all have to change together.
    return new RemoteLoginImp(networkingProvider, socialLoginRequestMapper, socialLoginResponseMapper, otpConfigurationMapper, sendMobileOtpMapper, activationEmailMapper, validateActivationEmailRequestMapper, validateActivationEmailResponseMapper);
  }
}
