/*
 * Builds RemoteOtpImp instances for Dagger from three providers: the networking layer, a
 * data-to-domain mapper for the mobile OTP validation response and a domain-to-data mapper for the
 * validation request. Providers are only stored until get(), which resolves them and constructs
 * through newInstance().
 */
package tech.valteno.tops.data.otp.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest;
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.MapperDataToDomain;
import tech.valteno.tops.data.MapperDomainToData;
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity;
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteOtpImp_Factory implements Factory<RemoteOtpImp> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  /**
   * The response mapper is declared before the request mapper, and that order runs through every
   * parameter list down to the RemoteOtpImp constructor, so keep it when adding or moving
   * dependencies.
   */
  private final Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> validateOtpResponseMapperProvider;

  private final Provider<MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest>> validateOtpRequestMapperProvider;

  public RemoteOtpImp_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> validateOtpResponseMapperProvider,
      Provider<MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest>> validateOtpRequestMapperProvider) {
    this.networkingProvider = networkingProvider;
    this.validateOtpResponseMapperProvider = validateOtpResponseMapperProvider;
    this.validateOtpRequestMapperProvider = validateOtpRequestMapperProvider;
  }

  @Override
  public RemoteOtpImp get() {
    // Resolves the networking provider first, then the response and request mappers, and returns a
    // new RemoteOtpImp on each call; this factory caches nothing.
    return newInstance(networkingProvider.get(), validateOtpResponseMapperProvider.get(), validateOtpRequestMapperProvider.get());
  }

  /**
   * Returns a new factory per call, wrapping the providers as given.
   */
  public static RemoteOtpImp_Factory create(Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> validateOtpResponseMapperProvider,
      Provider<MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest>> validateOtpRequestMapperProvider) {
    return new RemoteOtpImp_Factory(networkingProvider, validateOtpResponseMapperProvider, validateOtpRequestMapperProvider);
  }

  public static RemoteOtpImp newInstance(MMONetworkingProvider networkingProvider,
      MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity> validateOtpResponseMapper,
      MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest> validateOtpRequestMapper) {
    // Positional arguments must stay in the same order as RemoteOtpImp's constructor.
    return new RemoteOtpImp(networkingProvider, validateOtpResponseMapper, validateOtpRequestMapper);
  }
}
