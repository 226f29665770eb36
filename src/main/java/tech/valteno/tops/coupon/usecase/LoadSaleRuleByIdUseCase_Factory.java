/*
 * Supplies LoadSaleRuleByIdUseCase instances to Dagger, taking the same five providers in the same
 * order as LoadCouponUseCase_Factory: sale rule service, product loading by promotion number, CMS
 * content loading, dates and store configuration. The providers are kept as final fields and read
 * only in get(), which hands their values to newInstance to call the constructor. create and
 * newInstance are static entry points for building the factory or the use case directly, and any
 * change to the constructor's parameters has to be matched in the fields, create and newInstance.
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
public final class LoadSaleRuleByIdUseCase_Factory implements Factory<LoadSaleRuleByIdUseCase> {
  // Provider fields are final and set once in the constructor; the factory keeps no other state.
  private final Provider<SaleRuleServiceProvider> saleRuleServiceProvider;

  private final Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider;

  private final Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadSaleRuleByIdUseCase_Factory(Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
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
  public LoadSaleRuleByIdUseCase get() {
    // A new LoadSaleRuleByIdUseCase is built on each call, with each provider read once per call
    // in constructor order.
    return newInstance(saleRuleServiceProvider.get(), loadProductByPromotionNoUseCaseProvider.get(), loadCmsContentUseCaseProvider.get(), dateProvider.get(), storeConfigProvider.get());
  }

  public static LoadSaleRuleByIdUseCase_Factory create(
      Provider<SaleRuleServiceProvider> saleRuleServiceProvider,
      Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<DateProvider> dateProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadSaleRuleByIdUseCase_Factory(saleRuleServiceProvider, loadProductByPromotionNoUseCaseProvider, loadCmsContentUseCaseProvider, dateProvider, storeConfigProvider);
  }

  // Builds the use case straight from values already resolved, so a caller holding the
  // dependencies needs no factory.
  public static LoadSaleRuleByIdUseCase newInstance(SaleRuleServiceProvider saleRuleServiceProvider,
      LoadProductByPromotionNoUseCase loadProductByPromotionNoUseCase,
      LoadCmsContentUseCase loadCmsContentUseCase, DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadSaleRuleByIdUseCase(saleRuleServiceProvider, loadProductByPromotionNoUseCase, loadCmsContentUseCase, dateProvider, storeConfigProvider);
  }
}
