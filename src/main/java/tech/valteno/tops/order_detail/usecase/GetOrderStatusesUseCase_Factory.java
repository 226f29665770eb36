/*
 * Creates GetOrderStatusesUseCase objects from three dependencies, each held as a Provider: a
 * TMSServiceProvider, a RemoteConfigProvider and a UserProfileProvider. The constructor and
 * create() only store the three providers. get() resolves all three and hands them to
 * newInstance(), which calls the use case constructor in the order TMS service, remote config,
 * user profile.
 */
package tech.valteno.tops.order_detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.TMSServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderStatusesUseCase_Factory implements Factory<GetOrderStatusesUseCase> {
  private final Provider<TMSServiceProvider> tmsServiceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public GetOrderStatusesUseCase_Factory(Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.tmsServiceProvider = tmsServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public GetOrderStatusesUseCase get() {
    // Resolves the three providers left to right on every call, so each get() returns a new use
    // case. If any provider's get() throws, the exception propagates and no use case is built.
    return newInstance(tmsServiceProvider.get(), remoteConfigProvider.get(), userProfileProvider.get());
  }

  public static GetOrderStatusesUseCase_Factory create(
      Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GetOrderStatusesUseCase_Factory(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }

  public static GetOrderStatusesUseCase newInstance(TMSServiceProvider tmsServiceProvider,
      RemoteConfigProvider remoteConfigProvider, UserProfileProvider userProfileProvider) {
    return new GetOrderStatusesUseCase(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }
}
