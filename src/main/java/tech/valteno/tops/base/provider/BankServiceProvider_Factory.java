/*
 * Builds BankServiceProvider objects from an MMONetworkingProvider and a StoreConfigProvider. Both
 * providers are captured at construction and called only when get() runs, networking first. A
 * factory can therefore exist before either dependency is resolved.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * With no scope recorded, BankServiceProvider is unscoped and each request for it yields a new
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankServiceProvider_Factory implements Factory<BankServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public BankServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public BankServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get());
  }

  public static BankServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new BankServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider);
  }

  /**
   * The one place the constructor is called, used by get() and open to direct callers with
   * resolved values.
   */
  public static BankServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new BankServiceProvider(mmoNetworkingProvider, storeConfigProvider);
  }
}
