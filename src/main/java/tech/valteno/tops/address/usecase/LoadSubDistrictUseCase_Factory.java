/*
 * Builds LoadSubDistrictUseCase objects from a site service provider and an address service
 * provider, following the same create, get and newInstance path as the other factories here.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsAddressServiceProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadSubDistrictUseCase_Factory implements Factory<LoadSubDistrictUseCase> {
  private final Provider<TopsSiteServiceProvider> siteServiceProvider;

  private final Provider<TopsAddressServiceProvider> addressServiceProvider;

  public LoadSubDistrictUseCase_Factory(Provider<TopsSiteServiceProvider> siteServiceProvider,
      Provider<TopsAddressServiceProvider> addressServiceProvider) {
    this.siteServiceProvider = siteServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  @Override
  public LoadSubDistrictUseCase get() {
    // Each call resolves the site service first, then the address service, and returns a fresh use
    // case; a provider that throws in get() stops construction before the constructor runs.
    return newInstance(siteServiceProvider.get(), addressServiceProvider.get());
  }

  public static LoadSubDistrictUseCase_Factory create(
      Provider<TopsSiteServiceProvider> siteServiceProvider,
      Provider<TopsAddressServiceProvider> addressServiceProvider) {
    return new LoadSubDistrictUseCase_Factory(siteServiceProvider, addressServiceProvider);
  }

  /**
   * Skips the providers and passes both services straight to the constructor, in the same order
   * that get() uses.
   */
  public static LoadSubDistrictUseCase newInstance(TopsSiteServiceProvider siteServiceProvider,
      TopsAddressServiceProvider addressServiceProvider) {
    return new LoadSubDistrictUseCase(siteServiceProvider, addressServiceProvider);
  }
}
