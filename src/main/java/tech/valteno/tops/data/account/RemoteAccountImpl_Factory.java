/*
 * Supplies RemoteAccountImpl objects built from a networking provider and a mapper whose type
 * parameters are CoreValidateMobileOtp and ValidateOtpResponseEntity. Both dependencies arrive as
 * Providers and are stored by the constructor or create(). They are resolved only when get() runs,
 * once per call, networking first.
 */
package tech.valteno.tops.data.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.MapperDataToDomain;
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteAccountImpl_Factory implements Factory<RemoteAccountImpl> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  // The full generic type has to match the binding that supplies this mapper; a MapperDataToDomain
  // with other type arguments will not compile here.
  private final Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> mapperProvider;

  public RemoteAccountImpl_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> mapperProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteAccountImpl get() {
    return newInstance(mmoNetworkingProvider.get(), mapperProvider.get());
  }

  public static RemoteAccountImpl_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>> mapperProvider) {
    return new RemoteAccountImpl_Factory(mmoNetworkingProvider, mapperProvider);
  }

  // Builds directly from objects that are already resolved, for callers that hold both
  // dependencies; each call constructs a new RemoteAccountImpl.
  public static RemoteAccountImpl newInstance(MMONetworkingProvider mmoNetworkingProvider,
      MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity> mapper) {
    return new RemoteAccountImpl(mmoNetworkingProvider, mapper);
  }
}
