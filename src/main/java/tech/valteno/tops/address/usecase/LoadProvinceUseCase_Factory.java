/*
 * Creates LoadProvinceUseCase objects for Dagger from a site service provider and an address
 * service provider. The factory stores both as Providers, resolves them on every get call and
 * passes them via newInstance to the constructor. Nothing beyond the two final fields is kept
 * between calls.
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
 * Unscoped binding, so every get call constructs anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadProvinceUseCase_Factory implements Factory<LoadProvinceUseCase> {
  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  /**
   * Saves the providers only; the services are not created here.
   */
  public LoadProvinceUseCase_Factory(Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider) {
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.topsAddressServiceProvider = topsAddressServiceProvider;
  }

  /**
   * The site service is resolved before the address service, matching the constructor's parameter
   * order.
   */
  @Override
  public LoadProvinceUseCase get() {
    return newInstance(topsSiteServiceProvider.get(), topsAddressServiceProvider.get());
  }

  public static LoadProvinceUseCase_Factory create(
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider) {
    return new LoadProvinceUseCase_Factory(topsSiteServiceProvider, topsAddressServiceProvider);
  }

  /**
   * Positional constructor call; swapping the argument order here would have to be mirrored in the
   * constructor.
   */
  public static LoadProvinceUseCase newInstance(TopsSiteServiceProvider topsSiteServiceProvider,
      TopsAddressServiceProvider topsAddressServiceProvider) {
    return new LoadProvinceUseCase(topsSiteServiceProvider, topsAddressServiceProvider);
  }
}
