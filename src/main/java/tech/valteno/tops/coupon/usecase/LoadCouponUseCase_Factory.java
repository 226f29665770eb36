/*
 * Supplies LoadCouponUseCase instances to Dagger from five providers: the sale rule service, the
 * use case that loads products by promotion number, LoadCmsContentUseCase, a date provider and the
 * store configuration. Construction only stores the providers; get() reads each one and passes the
 * values to newInstance, which calls the use case constructor. The argument order is the same in
 * the constructor, create and newInstance, so a change to the use case constructor has to be
 * repeated in all three.
 */
package tech.valteno.tops.coupon.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.SaleRuleServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.productlist.usecase.LoadProductByPromotionNoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCouponUseCase_Factory implements Factory<LoadCouponUseCase> {
  private final Provider<SaleRuleServiceProvider> saleRuleServiceProvider;

  private final Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider;

  // Holds a Provider rather than a LoadCmsContentUseCase, so the CMS use case is obtained only
  // when get() runs.
  private final Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadCouponUseCase_Factory(Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
      Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<DateProvider> dateProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    this.saleRuleServiceProvider = saleRuleServiceProvider;
    this.loadProductByPromotionNoUseCaseProvider = loadProductByPromotionNoUseCaseProvider;
    this.loadCmsContentUseCaseProvider = loadCmsContentUseCaseProvider;
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadCouponUseCase get() {
    // Every call reads all five providers again and returns a new LoadCouponUseCase; none of the
    // values is cached in this factory.
    return newInstance(saleRuleServiceProvider.get(), loadProductByPromotionNoUseCaseProvider.get(), loadCmsContentUseCaseProvider.get(), dateProvider.get(), storeConfigProvider.get());
  }

  public static LoadCouponUseCase_Factory create(
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
      Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<DateProvider> dateProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadCouponUseCase_Factory(saleRuleServiceProvider, loadProductByPromotionNoUseCaseProvider, loadCmsContentUseCaseProvider, dateProvider, storeConfigProvider);
  }

  public static LoadCouponUseCase newInstance(SaleRuleServiceProvider saleRuleServiceProvider,
      LoadProductByPromotionNoUseCase loadProductByPromotionNoUseCase,
      LoadCmsContentUseCase loadCmsContentUseCase, DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadCouponUseCase(saleRuleServiceProvider, loadProductByPromotionNoUseCase, loadCmsContentUseCase, dateProvider, storeConfigProvider);
  }
}
