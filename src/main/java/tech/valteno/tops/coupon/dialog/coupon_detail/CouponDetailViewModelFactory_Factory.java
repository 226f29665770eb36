/*
 * Builds a CouponDetailViewModelFactory from a sale-rule id, a coupon type, a use case that loads
 * a sale rule by id, and a schedulers facade. The four providers are stored at construction and
 * resolved in get(), which builds a new factory object on each call through the static
 * newInstance. newInstance can also be called directly with ready values.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail;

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
public final class CouponDetailViewModelFactory_Factory implements Factory<CouponDetailViewModelFactory> {
  // Holds a boxed Integer while newInstance takes an int, so the value is unboxed in get(); a null
  // from this provider would throw a NullPointerException there.
  private final Provider<Integer> saleRuleIdProvider;

  private final Provider<TopsCouponType> topsCouponTypeProvider;

  private final Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CouponDetailViewModelFactory_Factory(Provider<Integer> saleRuleIdProvider,
      Provider<TopsCouponType> topsCouponTypeProvider,
      Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.saleRuleIdProvider = saleRuleIdProvider;
    this.topsCouponTypeProvider = topsCouponTypeProvider;
    this.loadSaleRuleByIdUseCaseProvider = loadSaleRuleByIdUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CouponDetailViewModelFactory get() {
    // Arguments are evaluated left to right. With an id of 42, the id provider is asked first,
    // then the type, use case and schedulers providers, and 42 becomes the first constructor
    // argument.
    return newInstance(saleRuleIdProvider.get(), topsCouponTypeProvider.get(), loadSaleRuleByIdUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static CouponDetailViewModelFactory_Factory create(
      Provider<Integer> saleRuleIdProvider, Provider<TopsCouponType> topsCouponTypeProvider,
      Provider<LoadSaleRuleByIdUseCase> loadSaleRuleByIdUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CouponDetailViewModelFactory_Factory(saleRuleIdProvider, topsCouponTypeProvider, loadSaleRuleByIdUseCaseProvider, schedulersFacadeProvider);
  }

  public static CouponDetailViewModelFactory newInstance(int saleRuleId,
      TopsCouponType topsCouponType, LoadSaleRuleByIdUseCase loadSaleRuleByIdUseCase,
      SchedulersFacade schedulersFacade) {
    return new CouponDetailViewModelFactory(saleRuleId, topsCouponType, loadSaleRuleByIdUseCase, schedulersFacade);
  }
}
