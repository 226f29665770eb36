/*
 * Builds a CouponAtStoreViewModelFactory from a sale rule id, a TopsCouponType, a
 * LoadSaleRuleByIdUseCase and the SchedulersFacade. get() resolves all four providers in
 * constructor order and hands the values to newInstance, which calls the constructor. Some inputs
 * are requested under javax.inject.Named qualifiers, so their names must match the bindings that
 * supply them. No scope is declared, so each get() creates a new factory object.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.model.constant.TopsCouponType;
import tech.valteno.tops.coupon.usecase.LoadSaleRuleByIdUseCase;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponAtStoreViewModelFactory_Factory implements Factory<CouponAtStoreViewModelFactory> {
  // Yields a boxed Integer, but newInstance takes an int, so get() unboxes it; a null from this
  // provider would throw a NullPointerException at that call.
  private final Provider<Integer> saleRuleIdProvider;

  private final Provider<TopsCouponType> topsCouponTypeProvider;

  private final Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CouponAtStoreViewModelFactory_Factory(Provider<Integer> saleRuleIdProvider,
      Provider<TopsCouponType> topsCouponTypeProvider,
      Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.saleRuleIdProvider = saleRuleIdProvider;
    this.topsCouponTypeProvider = topsCouponTypeProvider;
    this.loadSaleRuleByIdUseCaseProvider = loadSaleRuleByIdUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CouponAtStoreViewModelFactory get() {
    // All four providers are called on every get(), so the new factory carries whatever id and
    // coupon type those providers return at that moment.
    return newInstance(saleRuleIdProvider.get(), topsCouponTypeProvider.get(), loadSaleRuleByIdUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static CouponAtStoreViewModelFactory_Factory create(
      Provider<Integer> saleRuleIdProvider, Provider<TopsCouponType> topsCouponTypeProvider,
      Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CouponAtStoreViewModelFactory_Factory(saleRuleIdProvider, topsCouponTypeProvider, loadSaleRuleByIdUseCaseProvider, schedulersFacadeProvider);
  }

  // Used by get(). The id arrives as a primitive int, matching the constructor, so callers that
  // already hold the values can build the factory without providers.
  public static CouponAtStoreViewModelFactory newInstance(int saleRuleId,
      TopsCouponType topsCouponType, LoadSaleRuleByIdUseCase loadSaleRuleByIdUseCase,
      SchedulersFacade schedulersFacade) {
    return new CouponAtStoreViewModelFactory(saleRuleId, topsCouponType, loadSaleRuleByIdUseCase, schedulersFacade);
  }
}
