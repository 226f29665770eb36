/*
 * Supplies AEMServiceProvider objects to the injection graph by pairing an AEMNetworkingProvider
 * with a PreferenceProvider. The constructor only stores the providers, and they are called inside
 * get() in argument order: the networking dependency first, then preferences.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.aemnetworking.provider.AEMNetworkingProvider;

/**
 * Singleton scope is only recorded here. get() still constructs a new object on every call, so any
 * reuse depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AEMServiceProvider_Factory implements Factory<AEMServiceProvider> {
  private final Provider<AEMNetworkingProvider> aemNetworkingProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public AEMServiceProvider_Factory(Provider<AEMNetworkingProvider> aemNetworkingProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.aemNetworkingProvider = aemNetworkingProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AEMServiceProvider get() {
    return newInstance(aemNetworkingProvider.get(), preferenceProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static method taking the same two
   * providers.
   */
  public static AEMServiceProvider_Factory create(
      Provider<AEMNetworkingProvider> aemNetworkingProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new AEMServiceProvider_Factory(aemNetworkingProvider, preferenceProvider);
  }

  public static AEMServiceProvider newInstance(AEMNetworkingProvider aemNetworkingProvider,
      PreferenceProvider preferenceProvider) {
    return new AEMServiceProvider(aemNetworkingProvider, preferenceProvider);
  }
}
