/*
 * Builds GetMyOrdersUseCase for Dagger from three providers: the TMS service, remote config and
 * user profile. get() reads each provider once, in the constructor's parameter order, and passes
 * the values to newInstance, which calls the constructor. create only stores the providers in a
 * new factory and builds no use case.
 */
package tech.valteno.tops.my_order_history.usecase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMyOrdersUseCase_Factory implements Factory<GetMyOrdersUseCase> {
  private final Provider<TMSServiceProvider> tmsServiceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public GetMyOrdersUseCase_Factory(Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.tmsServiceProvider = tmsServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public GetMyOrdersUseCase get() {
    // Every call builds a new use case, but whether the three dependencies are shared depends on
    // what each provider returns.
    return newInstance(tmsServiceProvider.get(), remoteConfigProvider.get(), userProfileProvider.get());
  }

  public static GetMyOrdersUseCase_Factory create(Provider<TMSServiceProvider> tmsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GetMyOrdersUseCase_Factory(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }

  public static GetMyOrdersUseCase newInstance(TMSServiceProvider tmsServiceProvider,
      RemoteConfigProvider remoteConfigProvider, UserProfileProvider userProfileProvider) {
    // Builds the use case from ready values with no provider lookup, so callers outside the graph
    // can build it directly.
    return new GetMyOrdersUseCase(tmsServiceProvider, remoteConfigProvider, userProfileProvider);
  }
}
