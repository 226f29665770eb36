/*
 * Creates LoadDistrictUseCase objects for Dagger from a site service provider and an address
 * service provider. Both are held as Providers, resolved on each get call and passed through
 * newInstance to the constructor. The factory keeps only these two final fields and no built
 * instance.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsAddressServiceProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;

/**
 * Unscoped binding: a fresh LoadDistrictUseCase is built per get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDistrictUseCase_Factory implements Factory<LoadDistrictUseCase> {
  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  /**
   * Only saves the providers; neither service is resolved until get.
   */
  public LoadDistrictUseCase_Factory(Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider) {
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.topsAddressServiceProvider = topsAddressServiceProvider;
  }

  /**
   * Resolves the site service first and the address service second, matching the constructor.
   */
  @Override
  public LoadDistrictUseCase get() {
    return newInstance(topsSiteServiceProvider.get(), topsAddressServiceProvider.get());
  }

  public static LoadDistrictUseCase_Factory create(
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider) {
    return new LoadDistrictUseCase_Factory(topsSiteServiceProvider, topsAddressServiceProvider);
  }

  /**
   * Direct construction from resolved services, with arguments in constructor order.
   */
  public static LoadDistrictUseCase newInstance(TopsSiteServiceProvider topsSiteServiceProvider,
      TopsAddressServiceProvider topsAddressServiceProvider) {
    return new LoadDistrictUseCase(topsSiteServiceProvider, topsAddressServiceProvider);
  }
}
