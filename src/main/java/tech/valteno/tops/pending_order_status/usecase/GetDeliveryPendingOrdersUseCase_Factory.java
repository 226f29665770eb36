/*
 * Creates GetDeliveryPendingOrdersUseCase objects from a TMSServiceProvider, a
 * RemoteConfigProvider and a UserProfileProvider. The providers are held from construction and
 * resolved on each get, after which a new use case is constructed, so this factory never hands out
 * the same instance twice.
 */
package tech.valteno.tops.pending_order_status.usecase;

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
public final class GetDeliveryPendingOrdersUseCase_Factory implements Factory<GetDeliveryPendingOrdersUseCase> {
  // Each provider field is final and set once, so the same three providers back every get.
  private final Provider<TMSServiceProvider> tmsServiceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public GetDeliveryPendingOrdersUseCase_Factory(Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.tmsServiceProvider = tmsServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  // Resolution runs in argument order, TMS service first; an exception from any provider ends the
  // call before later providers are asked and before anything is constructed.
  @Override
  public GetDeliveryPendingOrdersUseCase get() {
    return newInstance(tmsServiceProvider.get(), remoteConfigProvider.get(), userProfileProvider.get());
  }

  public static GetDeliveryPendingOrdersUseCase_Factory create(
      Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GetDeliveryPendingOrdersUseCase_Factory(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }

  // Static construction path that takes already resolved values; since all three parameter types
  // differ, passing them out of order fails to compile.
  public static GetDeliveryPendingOrdersUseCase newInstance(TMSServiceProvider tmsServiceProvider,
      RemoteConfigProvider remoteConfigProvider, UserProfileProvider userProfileProvider) {
    return new GetDeliveryPendingOrdersUseCase(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }
}
