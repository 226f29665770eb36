/*
 * Supplies ProductDetailController instances for Dagger from five providers: an AndroidX Lifecycle
 * and the remote config, store config, feature flag and user profile providers. The constructor
 * and create only store the providers. get resolves all five and hands them to newInstance in the
 * order the controller constructor takes them. Nothing is cached, so every get call resolves the
 * providers again and builds a fresh controller.
 */
package tech.valteno.tops.detail.controller;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailController_Factory implements Factory<ProductDetailController> {
  /**
   * Fields are final and set once in the constructor; their order matches the argument order used
   * by get and newInstance.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public ProductDetailController_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ProductDetailController get() {
    // Arguments are evaluated left to right, so the lifecycle is fetched first and the user
    // profile last. A provider that throws stops construction before any later provider is asked.
    return newInstance(lifecycleProvider.get(), remoteConfigProvider.get(), storeConfigProvider.get(), featureFlagProvider.get(), userProfileProvider.get());
  }

  public static ProductDetailController_Factory create(
      Provider<Lifecycle> lifecycleProvider, Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ProductDetailController_Factory(lifecycleProvider, remoteConfigProvider, storeConfigProvider, featureFlagProvider, userProfileProvider);
  }

  /**
   * Takes values that are already resolved, for callers that bypass the provider lookup done in
   * get.
   */
  public static ProductDetailController newInstance(Lifecycle lifecycle,
      RemoteConfigProvider remoteConfigProvider, StoreConfigProvider storeConfigProvider,
      FeatureFlagProvider featureFlagProvider, UserProfileProvider userProfileProvider) {
    return new ProductDetailController(lifecycle, remoteConfigProvider, storeConfigProvider, featureFlagProvider, userProfileProvider);
  }
}
