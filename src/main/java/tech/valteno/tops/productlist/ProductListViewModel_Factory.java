/*
 * Builds ProductListViewModel instances for Dagger from fourteen dependencies: the Application, a
 * rule-context validator, three banner loaders, category-info and category-child loaders,
 * promotion and home-category loaders, two analytics event use cases, feature-flag and
 * remote-config providers, and a SchedulersFacade. The constructor and create() only store
 * Provider handles, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them all to newInstance, the single place that calls the view model
 * constructor. Holding providers instead of values means a dependency is created only when a view
 * model is actually requested.
 */
package tech.valteno.tops.productlist;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.category.usecase.LoadCategoryInfoUseCase;
import tech.valteno.tops.home.usecase.LoadBannerUseCase;
import tech.valteno.tops.home.usecase.LoadHomeCategoryUseCase;
import tech.valteno.tops.home.usecase.LoadPromotionUseCase;
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase;
import tech.valteno.tops.productlist.usecase.LoadBannerByCategoryUseCase;
import tech.valteno.tops.productlist.usecase.LoadBannerByRuleContextUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategoryChildUseCase;
import tech.valteno.tops.productlist.usecase.ValidateRuleContextUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  // Supplies the Application that becomes the view model's first constructor argument. Like every
  // provider field here, it is read only inside get().
  private final Provider<Application> applicationProvider;

  // The fields follow the view model's constructor parameter order. Every parameter has a distinct
  // type, so passing the arguments in the wrong order in get() or newInstance fails to compile
  // instead of silently miswiring.
  private final Provider<ValidateRuleContextUseCase> validateRuleContextUseCaseProvider;

  private final Provider<LoadBannerByRuleContextUseCase> loadBannerByRuleContextUseCaseProvider;

  private final Provider<LoadBannerByCategoryUseCase> loadBannerByCategoryUseCaseProvider;

  private final Provider<LoadBannerUseCase> loadBannerUseCaseProvider;

  private final Provider<LoadCategoryInfoUseCase> loadCategoryInfoUseCaseProvider;

  private final Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider;

  private final Provider<LoadCategoryChildUseCase> loadCategoryChildUseCaseProvider;

  private final Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCaseProvider;

  private final Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider;

  private final Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider;

  // The field name lacks the usual Provider suffix, so featureFlagProvider here is a
  // Provider<FeatureFlagProvider> and not the FeatureFlagProvider itself. The same holds for
  // remoteConfigProvider below.
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Only stores the providers without calling any of them, so building the factory starts no work
  // in the dependencies.
  public ProductListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ValidateRuleContextUseCase> validateRuleContextUseCaseProvider,
      Provider<LoadBannerByRuleContextUseCase> loadBannerByRuleContextUseCaseProvider,
      Provider<LoadBannerByCategoryUseCase> loadBannerByCategoryUseCaseProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider,
      Provider<LoadCategoryInfoUseCase> loadCategoryInfoUseCaseProvider,
      Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider,
      Provider<LoadCategoryChildUseCase> loadCategoryChildUseCaseProvider,
      Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCaseProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.validateRuleContextUseCaseProvider = validateRuleContextUseCaseProvider;
    this.loadBannerByRuleContextUseCaseProvider = loadBannerByRuleContextUseCaseProvider;
    this.loadBannerByCategoryUseCaseProvider = loadBannerByCategoryUseCaseProvider;
    this.loadBannerUseCaseProvider = loadBannerUseCaseProvider;
    this.loadCategoryInfoUseCaseProvider = loadCategoryInfoUseCaseProvider;
    this.loadPromotionUseCaseProvider = loadPromotionUseCaseProvider;
    this.loadCategoryChildUseCaseProvider = loadCategoryChildUseCaseProvider;
    this.loadHomeCategoryUseCaseProvider = loadHomeCategoryUseCaseProvider;
    this.instantSearchAnalyticEventUseCaseProvider = instantSearchAnalyticEventUseCaseProvider;
    this.selectPromotionAnalyticEventUseCaseProvider = selectPromotionAnalyticEventUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Java evaluates arguments left to right, so the providers are consulted in parameter order,
    // from the Application to the SchedulersFacade. If one of them throws, the build stops before
    // the later providers run. Each call yields a new ProductListViewModel because newInstance
    // always invokes the constructor. Whether the dependencies themselves are shared between view
    // models depends on how their bindings are scoped.
    return newInstance(applicationProvider.get(), validateRuleContextUseCaseProvider.get(), loadBannerByRuleContextUseCaseProvider.get(), loadBannerByCategoryUseCaseProvider.get(), loadBannerUseCaseProvider.get(), loadCategoryInfoUseCaseProvider.get(), loadPromotionUseCaseProvider.get(), loadCategoryChildUseCaseProvider.get(), loadHomeCategoryUseCaseProvider.get(), instantSearchAnalyticEventUseCaseProvider.get(), selectPromotionAnalyticEventUseCaseProvider.get(), featureFlagProvider.get(), remoteConfigProvider.get(), schedulersFacadeProvider.get());
  }

  // Static entry point that wires the fourteen providers into a factory. It is equivalent to
  // calling the constructor and resolves nothing.
  public static ProductListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ValidateRuleContextUseCase> validateRuleContextUseCaseProvider,
      Provider<LoadBannerByRuleContextUseCase> loadBannerByRuleContextUseCaseProvider,
      Provider<LoadBannerByCategoryUseCase> loadBannerByCategoryUseCaseProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider,
      Provider<LoadCategoryInfoUseCase> loadCategoryInfoUseCaseProvider,
      Provider<LoadPromotionUseCase> loadPromotionUseCaseProvider,
      Provider<LoadCategoryChildUseCase> loadCategoryChildUseCaseProvider,
      Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCaseProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProductListViewModel_Factory(applicationProvider, validateRuleContextUseCaseProvider, loadBannerByRuleContextUseCaseProvider, loadBannerByCategoryUseCaseProvider, loadBannerUseCaseProvider, loadCategoryInfoUseCaseProvider, loadPromotionUseCaseProvider, loadCategoryChildUseCaseProvider, loadHomeCategoryUseCaseProvider, instantSearchAnalyticEventUseCaseProvider, selectPromotionAnalyticEventUseCaseProvider, featureFlagProvider, remoteConfigProvider, schedulersFacadeProvider);
  }

  // Takes values that are already resolved, so a view model can be built directly from hand-made
  // dependencies, for example in a test, without any Provider.
  public static ProductListViewModel newInstance(Application application,
      ValidateRuleContextUseCase validateRuleContextUseCase,
      LoadBannerByRuleContextUseCase loadBannerByRuleContextUseCase,
      LoadBannerByCategoryUseCase loadBannerByCategoryUseCase,
      LoadBannerUseCase loadBannerUseCase, LoadCategoryInfoUseCase loadCategoryInfoUseCase,
      LoadPromotionUseCase loadPromotionUseCase, LoadCategoryChildUseCase loadCategoryChildUseCase,
      LoadHomeCategoryUseCase loadHomeCategoryUseCase,
      InstantSearchAnalyticEventUseCase instantSearchAnalyticEventUseCase,
      SelectPromotionAnalyticEventUseCase selectPromotionAnalyticEventUseCase,
      FeatureFlagProvider featureFlagProvider, RemoteConfigProvider remoteConfigProvider,
      SchedulersFacade schedulersFacade) {
    // No null checks happen here; whatever values arrive are passed to the constructor unchanged.
    return new ProductListViewModel(application, validateRuleContextUseCase, loadBannerByRuleContextUseCase, loadBannerByCategoryUseCase, loadBannerUseCase, loadCategoryInfoUseCase, loadPromotionUseCase, loadCategoryChildUseCase, loadHomeCategoryUseCase, instantSearchAnalyticEventUseCase, selectPromotionAnalyticEventUseCase, featureFlagProvider, remoteConfigProvider, schedulersFacade);
  }
}
