/*
 * Dagger factory for ComputePromotionTypeCartTotalUseCase, which depends only on a
 * SaleRuleServiceProvider. The constructor and create() just keep the provider. Each get()
 * resolves the service from it and constructs a new use case through newInstance.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SaleRuleServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputePromotionTypeCartTotalUseCase_Factory implements Factory<ComputePromotionTypeCartTotalUseCase> {
  /**
   * Stored unresolved, so the sale rule service is fetched only when a use case is built.
   */
  private final Provider<SaleRuleServiceProvider> saleRuleServiceProvider;

  public ComputePromotionTypeCartTotalUseCase_Factory(
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider) {
    this.saleRuleServiceProvider = saleRuleServiceProvider;
  }

  @Override
  public ComputePromotionTypeCartTotalUseCase get() {
    return newInstance(saleRuleServiceProvider.get());
  }

  public static ComputePromotionTypeCartTotalUseCase_Factory create(
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider) {
    return new ComputePromotionTypeCartTotalUseCase_Factory(saleRuleServiceProvider);
  }

  public static ComputePromotionTypeCartTotalUseCase newInstance(
      SaleRuleServiceProvider saleRuleServiceProvider) {
    return new ComputePromotionTypeCartTotalUseCase(saleRuleServiceProvider);
  }
}
