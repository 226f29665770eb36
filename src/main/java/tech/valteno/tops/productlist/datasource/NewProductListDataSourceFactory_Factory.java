/*
 * Supplies NewProductListDataSourceFactory objects to Dagger. It holds one Provider for each of
 * the eleven constructor arguments: ten product-loading use cases (search, recommendations,
 * promotions, new arrivals, deep links, category queries and campaign rules) plus a
 * SchedulersFacade. get resolves every provider at call time and passes the results to
 * newInstance, so each call builds a new NewProductListDataSourceFactory. Whether the use cases
 * inside are shared between calls depends only on how each provider is bound. create builds this
 * factory from providers, and newInstance builds the target straight from values that are already
 * resolved.
 */
package tech.valteno.tops.productlist.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase;
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase;
import tech.valteno.tops.home.usecase.LoadRecommendProductUseCase;
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct;
import tech.valteno.tops.productlist.usecase.LoadCategoryNewProductByIdUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategoryPopularProductByIdUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByIdUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategoryPromotionProductByIdUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase;
import tech.valteno.tops.productlist.usecase.LoadDeepLinkProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewProductListDataSourceFactory_Factory implements Factory<NewProductListDataSourceFactory> {
  // Providers are stored rather than resolved objects, so nothing is built until get is called.
  // Each get call then asks every provider again.
  private final Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider;

  private final Provider<LoadRecommendProductUseCase> recommendProductUseCaseProvider;

  private final Provider<LoadAllPromotionProduct> allPromotionProductProvider;

  private final Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider;

  private final Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider;

  private final Provider<LoadCategoryNewProductByIdUseCase> categoryNewProductByIdUseCaseProvider;

  private final Provider<LoadCategoryPromotionProductByIdUseCase> categoryPromotionProductByIdUseCaseProvider;

  private final Provider<LoadCategoryPopularProductByIdUseCase> categoryPopularProductByIdUseCaseProvider;

  private final Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider;

  private final Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // The constructor only stores the providers it receives. No provider is resolved here, so
  // building this factory has no effect on the dependency graph.
  public NewProductListDataSourceFactory_Factory(
      Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider,
      Provider<LoadRecommendProductUseCase> recommendProductUseCaseProvider,
      Provider<LoadAllPromotionProduct> allPromotionProductProvider,
      Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider,
      Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider,
      Provider<LoadCategoryNewProductByIdUseCase> categoryNewProductByIdUseCaseProvider,
      Provider<LoadCategoryPromotionProductByIdUseCase> categoryPromotionProductByIdUseCaseProvider,
      Provider<LoadCategoryPopularProductByIdUseCase> categoryPopularProductByIdUseCaseProvider,
      Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider,
      Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.categorySearchProductUseCaseProvider = categorySearchProductUseCaseProvider;
    this.recommendProductUseCaseProvider = recommendProductUseCaseProvider;
    this.allPromotionProductProvider = allPromotionProductProvider;
    this.homeNewArrivalUseCaseProvider = homeNewArrivalUseCaseProvider;
    this.deepLinkProductUseCaseProvider = deepLinkProductUseCaseProvider;
    this.categoryNewProductByIdUseCaseProvider = categoryNewProductByIdUseCaseProvider;
    this.categoryPromotionProductByIdUseCaseProvider = categoryPromotionProductByIdUseCaseProvider;
    this.categoryPopularProductByIdUseCaseProvider = categoryPopularProductByIdUseCaseProvider;
    this.categoryProductByIdUseCaseProvider = categoryProductByIdUseCaseProvider;
    this.campaignProductFromRuleContextUseCaseProvider = campaignProductFromRuleContextUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public NewProductListDataSourceFactory get() {
    // Each provider is asked exactly once per call, from left to right, in the same order as the
    // target's constructor parameters. A provider that hands out new objects therefore gives every
    // NewProductListDataSourceFactory its own instance of that use case.
    return newInstance(categorySearchProductUseCaseProvider.get(), recommendProductUseCaseProvider.get(), allPromotionProductProvider.get(), homeNewArrivalUseCaseProvider.get(), deepLinkProductUseCaseProvider.get(), categoryNewProductByIdUseCaseProvider.get(), categoryPromotionProductByIdUseCaseProvider.get(), categoryPopularProductByIdUseCaseProvider.get(), categoryProductByIdUseCaseProvider.get(), campaignProductFromRuleContextUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  // This static entry point only wraps the constructor, and it keeps the same order of the eleven
  // providers.
  public static NewProductListDataSourceFactory_Factory create(
      Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider,
      Provider<LoadRecommendProductUseCase> recommendProductUseCaseProvider,
      Provider<LoadAllPromotionProduct> allPromotionProductProvider,
      Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider,
      Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider,
      Provider<LoadCategoryNewProductByIdUseCase> categoryNewProductByIdUseCaseProvider,
      Provider<LoadCategoryPromotionProductByIdUseCase> categoryPromotionProductByIdUseCaseProvider,
      Provider<LoadCategoryPopularProductByIdUseCase> categoryPopularProductByIdUseCaseProvider,
      Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider,
      Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewProductListDataSourceFactory_Factory(categorySearchProductUseCaseProvider, recommendProductUseCaseProvider, allPromotionProductProvider, homeNewArrivalUseCaseProvider, deepLinkProductUseCaseProvider, categoryNewProductByIdUseCaseProvider, categoryPromotionProductByIdUseCaseProvider, categoryPopularProductByIdUseCaseProvider, categoryProductByIdUseCaseProvider, campaignProductFromRuleContextUseCaseProvider, schedulersFacadeProvider);
  }

  // This builds the target without any Provider, from values the caller already has. The parameter
  // order must stay the same as in get and create.
  public static NewProductListDataSourceFactory newInstance(
      LoadCategorySearchProductUseCase categorySearchProductUseCase,
      LoadRecommendProductUseCase recommendProductUseCase,
      LoadAllPromotionProduct allPromotionProduct, LoadHomeNewArrivalUseCase homeNewArrivalUseCase,
      LoadDeepLinkProductUseCase deepLinkProductUseCase,
      LoadCategoryNewProductByIdUseCase categoryNewProductByIdUseCase,
      LoadCategoryPromotionProductByIdUseCase categoryPromotionProductByIdUseCase,
      LoadCategoryPopularProductByIdUseCase categoryPopularProductByIdUseCase,
      LoadCategoryProductByIdUseCase categoryProductByIdUseCase,
      LoadCampaignProductFromRuleContextUseCase campaignProductFromRuleContextUseCase,
      SchedulersFacade schedulersFacade) {
    // The arguments go straight to the NewProductListDataSourceFactory constructor in the order
    // given, with no checks and no null handling.
    return new NewProductListDataSourceFactory(categorySearchProductUseCase, recommendProductUseCase, allPromotionProduct, homeNewArrivalUseCase, deepLinkProductUseCase, categoryNewProductByIdUseCase, categoryPromotionProductByIdUseCase, categoryPopularProductByIdUseCase, categoryProductByIdUseCase, campaignProductFromRuleContextUseCase, schedulersFacade);
  }
}
