/*
 * Builds ProcessTotalDiscountUseCase from store configuration and a sale-rule service. get()
 * resolves both stored providers and passes them through newInstance to the constructor. Because
 * this factory is itself a Provider, it can serve as the total-discount dependency of
 * LoadCartUseCase_Factory.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SaleRuleServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessTotalDiscountUseCase_Factory implements Factory<ProcessTotalDiscountUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SaleRuleServiceProvider> saleRuleServiceProvider;

  public ProcessTotalDiscountUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.saleRuleServiceProvider = saleRuleServiceProvider;
  }

  @Override
  public ProcessTotalDiscountUseCase get() {
    // Store configuration is resolved first, then the sale-rule service; both are fetched again on
    // every call.
    return newInstance(storeConfigProvider.get(), saleRuleServiceProvider.get());
  }

  public static ProcessTotalDiscountUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider) {
    return new ProcessTotalDiscountUseCase_Factory(storeConfigProvider, saleRuleServiceProvider);
  }

  // Parameter order matches the ProcessTotalDiscountUseCase constructor; callers with resolved
  // dependencies use this directly.
  public static ProcessTotalDiscountUseCase newInstance(StoreConfigProvider storeConfigProvider,
      SaleRuleServiceProvider saleRuleServiceProvider) {
    return new ProcessTotalDiscountUseCase(storeConfigProvider, saleRuleServiceProvider);
  }
}
