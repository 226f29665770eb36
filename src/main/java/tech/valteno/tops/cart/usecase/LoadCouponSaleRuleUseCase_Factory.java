/*
 * Supplies LoadCouponSaleRuleUseCase instances built from a sale-rule service and a date provider.
 * get() resolves both stored providers and passes them through newInstance to the constructor,
 * producing a new object on each call.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.SaleRuleServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCouponSaleRuleUseCase_Factory implements Factory<LoadCouponSaleRuleUseCase> {
  private final Provider<SaleRuleServiceProvider> saleRuleServiceProvider;

  private final Provider<DateProvider> dateProvider;

  public LoadCouponSaleRuleUseCase_Factory(Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
      Provider<DateProvider> dateProvider) {
    this.saleRuleServiceProvider = saleRuleServiceProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public LoadCouponSaleRuleUseCase get() {
    // The sale-rule service is resolved before the date provider, and both are fetched again on
    // every call rather than cached in the factory.
    return newInstance(saleRuleServiceProvider.get(), dateProvider.get());
  }

  public static LoadCouponSaleRuleUseCase_Factory create(
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
      Provider<DateProvider> dateProvider) {
    return new LoadCouponSaleRuleUseCase_Factory(saleRuleServiceProvider, dateProvider);
  }

  // Builds the use case from already-resolved dependencies, with the parameter order matching the
  // constructor.
  public static LoadCouponSaleRuleUseCase newInstance(
      SaleRuleServiceProvider saleRuleServiceProvider, DateProvider dateProvider) {
    return new LoadCouponSaleRuleUseCase(saleRuleServiceProvider, dateProvider);
  }
}
