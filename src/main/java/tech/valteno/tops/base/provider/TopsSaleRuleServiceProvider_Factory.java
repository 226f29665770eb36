/*
 * Produces TopsSaleRuleServiceProvider objects from a sale rule service and the store
 * configuration. get() fetches each from its Provider and hands them to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsSaleRuleService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsSaleRuleServiceProvider_Factory implements Factory<TopsSaleRuleServiceProvider> {
  private final Provider<TopsSaleRuleService> saleRuleServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * The constructor only stores the two Providers and resolves neither, so building the factory
   * does not touch the dependencies.
   */
  public TopsSaleRuleServiceProvider_Factory(Provider<TopsSaleRuleService> saleRuleServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.saleRuleServiceProvider = saleRuleServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsSaleRuleServiceProvider get() {
    // Every call constructs a new TopsSaleRuleServiceProvider; the singleton scope marker does not
    // cause reuse inside this method.
    return newInstance(saleRuleServiceProvider.get(), storeConfigProvider.get());
  }

  public static TopsSaleRuleServiceProvider_Factory create(
      Provider<TopsSaleRuleService> saleRuleServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsSaleRuleServiceProvider_Factory(saleRuleServiceProvider, storeConfigProvider);
  }

  /**
   * Usable without Providers when both dependencies are already in hand.
   */
  public static TopsSaleRuleServiceProvider newInstance(TopsSaleRuleService saleRuleService,
      StoreConfigProvider storeConfigProvider) {
    return new TopsSaleRuleServiceProvider(saleRuleService, storeConfigProvider);
  }
}
