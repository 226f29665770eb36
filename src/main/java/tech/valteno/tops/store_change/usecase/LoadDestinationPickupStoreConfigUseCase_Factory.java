/*
 * Builds LoadDestinationPickupStoreConfigUseCase instances for Dagger from a site service
 * provider, a Tops site service provider and a preference provider. The providers are stored at
 * construction and resolved again on each get. With no scope recorded, each get constructs a new
 * use case.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.SiteServiceProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDestinationPickupStoreConfigUseCase_Factory implements Factory<LoadDestinationPickupStoreConfigUseCase> {
  /**
   * Both site service types are injected as separate dependencies, so each needs its own binding
   * in the graph.
   */
  private final Provider<SiteServiceProvider> siteServiceProvider;

  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public LoadDestinationPickupStoreConfigUseCase_Factory(
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.siteServiceProvider = siteServiceProvider;
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LoadDestinationPickupStoreConfigUseCase get() {
    // Resolves the site service, then the Tops site service, then preferences, and passes them to
    // newInstance.
    return newInstance(siteServiceProvider.get(), topsSiteServiceProvider.get(), preferenceProvider.get());
  }

  public static LoadDestinationPickupStoreConfigUseCase_Factory create(
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new LoadDestinationPickupStoreConfigUseCase_Factory(siteServiceProvider, topsSiteServiceProvider, preferenceProvider);
  }

  /**
   * Direct construction path when the dependencies are already resolved; argument order must match
   * the constructor.
   */
  public static LoadDestinationPickupStoreConfigUseCase newInstance(
      SiteServiceProvider siteServiceProvider, TopsSiteServiceProvider topsSiteServiceProvider,
      PreferenceProvider preferenceProvider) {
    return new LoadDestinationPickupStoreConfigUseCase(siteServiceProvider, topsSiteServiceProvider, preferenceProvider);
  }
}
