/*
 * Builds CatalogServiceProvider objects, which need five dependencies: networking, store config,
 * remote config, feature flags and a ProvideUserIdManager. The factory keeps a Provider for each,
 * resolves them only inside get() in constructor order, and hands the five values to newInstance.
 * Because it keeps no built object, the Singleton scope it records has to be honoured by whatever
 * owns it.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogServiceProvider_Factory implements Factory<CatalogServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * The field is named userIdManagerProvider, while the newInstance parameter is userIdManager.
   * Both carry the same ProvideUserIdManager dependency.
   */
  private final Provider<ProvideUserIdManager> userIdManagerProvider;

  public CatalogServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.userIdManagerProvider = userIdManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so userIdManagerProvider is called last. An exception
   * from an earlier provider stops the later ones from being asked.
   */
  @Override
  public CatalogServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get(), remoteConfigProvider.get(), featureFlagProvider.get(), userIdManagerProvider.get());
  }

  public static CatalogServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    return new CatalogServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider, remoteConfigProvider, featureFlagProvider, userIdManagerProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly, bypassing the five
   * providers.
   */
  public static CatalogServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider, RemoteConfigProvider remoteConfigProvider,
      FeatureFlagProvider featureFlagProvider, ProvideUserIdManager userIdManager) {
    return new CatalogServiceProvider(mmoNetworkingProvider, storeConfigProvider, remoteConfigProvider, featureFlagProvider, userIdManager);
  }
}
