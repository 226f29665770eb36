/*
 * Creates TopsABTestingServiceProvider objects from five dependencies: a String value, a
 * TopsABTestingService, and the store config, user profile and remote config providers. The
 * factory keeps one Provider per argument. In get() it resolves all five and forwards them to
 * newInstance in constructor order. Nothing is cached, so each get() returns a new instance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsABTestingService;

public final class TopsABTestingServiceProvider_Factory implements Factory<TopsABTestingServiceProvider> {
  /**
   * Which String this yields is decided by the binding that supplies the provider, not by this
   * class. Because the type is plain String, passing the wrong Provider<String> would still
   * compile.
   */
  private final Provider<String> valueProvider;

  private final Provider<TopsABTestingService> abTestingServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public TopsABTestingServiceProvider_Factory(Provider<String> valueProvider,
      Provider<TopsABTestingService> abTestingServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.valueProvider = valueProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TopsABTestingServiceProvider get() {
    // Dependencies are resolved left to right, so a failure in an earlier one stops the rest from
    // being requested.
    return newInstance(valueProvider.get(), abTestingServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get(), remoteConfigProvider.get());
  }

  public static TopsABTestingServiceProvider_Factory create(Provider<String> valueProvider,
      Provider<TopsABTestingService> abTestingServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new TopsABTestingServiceProvider_Factory(valueProvider, abTestingServiceProvider, storeConfigProvider, userProfileProvider, remoteConfigProvider);
  }

  public static TopsABTestingServiceProvider newInstance(String value,
      TopsABTestingService abTestingService, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider, RemoteConfigProvider remoteConfigProvider) {
    return new TopsABTestingServiceProvider(value, abTestingService, storeConfigProvider, userProfileProvider, remoteConfigProvider);
  }
}
