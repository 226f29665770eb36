/*
 * Builds HomeViewModel objects for Dagger from nineteen providers: the Application, use cases that
 * load the home screen's banners, categories, delivery bar, product lists, seasonal config,
 * tracking info, cart total, local profile and pending orders, plus advertising-id, preference,
 * feature-flag, Prime and scheduler helpers. The constructor, or create, only stores the
 * providers. Each get() resolves all of them and hands the values to newInstance, which calls the
 * HomeViewModel constructor. Because newInstance always uses new, every get() yields a separate
 * view model object.
 */
package tech.valteno.tops.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.cart.usecase.LoadCartTotalUseCase;
import tech.valteno.tops.home.usecase.LoadBannerUseCase;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;
import tech.valteno.tops.home.usecase.LoadHomeCategoryForCROUseCase;
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase;
import tech.valteno.tops.home.usecase.LoadPersonalizedProductUseCase;
import tech.valteno.tops.home.usecase.LoadPromotionProductUseCase;
import tech.valteno.tops.home.usecase.LoadRecommendProductUseCase;
import tech.valteno.tops.home.usecase.LoadSeasonalConfigUseCase;
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase;
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager;
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase;

/**
 * Keeps only final provider references and no view model, so repeated get() calls share nothing
 * except what the providers themselves return.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Resolved first in get(), and its value is passed as the first HomeViewModel constructor
   * argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadBannerUseCase> loadBannerUseCaseProvider;

  private final Provider<LoadHomeCategoryForCROUseCase> loadHomeCategoryForCROUseCaseProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<LoadPersonalizedProductUseCase> loadPersonalizedProductUseCaseProvider;

  private final Provider<LoadHomeNewArrivalUseCase> loadHomeNewArrivalUseCaseProvider;

  private final Provider<LoadPromotionProductUseCase> loadPromotionProductUseCaseProvider;

  private final Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider;

  private final Provider<LoadRecommendProductUseCase> loadRecommendProductUseCaseProvider;

  /**
   * Not a use case: the TopsPrimeProvider value goes tenth, between the recommended-product and
   * seasonal-config use cases, and that position must match the HomeViewModel constructor.
   */
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<LoadSeasonalConfigUseCase> loadSeasonalConfigUseCaseProvider;

  private final Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCaseProvider;

  private final Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider;

  private final Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider;

  /**
   * Supplies the AdvertisingIdInfoManager passed fifteenth, just before the preference and
   * feature-flag providers.
   */
  private final Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider;

  /**
   * Holds a Provider of PreferenceProvider; get() unwraps it once for each view model it builds.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Supplies the use case for pending delivery orders, passed eighteenth, just before the
   * schedulers.
   */
  private final Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider;

  /**
   * Resolved last in get(), so the schedulers facade is the final constructor argument.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores references only; no use case, helper or Application lookup happens until get() runs.
   */
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider,
      Provider<LoadHomeCategoryForCROUseCase> loadHomeCategoryForCROUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadPersonalizedProductUseCase> loadPersonalizedProductUseCaseProvider,
      Provider<LoadHomeNewArrivalUseCase> loadHomeNewArrivalUseCaseProvider,
      Provider<LoadPromotionProductUseCase> loadPromotionProductUseCaseProvider,
      Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider,
      Provider<LoadRecommendProductUseCase> loadRecommendProductUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<LoadSeasonalConfigUseCase> loadSeasonalConfigUseCaseProvider,
      Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCaseProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadBannerUseCaseProvider = loadBannerUseCaseProvider;
    this.loadHomeCategoryForCROUseCaseProvider = loadHomeCategoryForCROUseCaseProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.loadPersonalizedProductUseCaseProvider = loadPersonalizedProductUseCaseProvider;
    this.loadHomeNewArrivalUseCaseProvider = loadHomeNewArrivalUseCaseProvider;
    this.loadPromotionProductUseCaseProvider = loadPromotionProductUseCaseProvider;
    this.shouldShowOnBoardingUseCaseProvider = shouldShowOnBoardingUseCaseProvider;
    this.loadRecommendProductUseCaseProvider = loadRecommendProductUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.loadSeasonalConfigUseCaseProvider = loadSeasonalConfigUseCaseProvider;
    this.loadTrackingInfoUseCaseProvider = loadTrackingInfoUseCaseProvider;
    this.loadCartTotalUseCaseProvider = loadCartTotalUseCaseProvider;
    this.loadLocalProfileUseCaseProvider = loadLocalProfileUseCaseProvider;
    this.advertisingIdInfoManagerProvider = advertisingIdInfoManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getDeliveryPendingOrdersUseCaseProvider = getDeliveryPendingOrdersUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the providers in field order, application first and schedulers last. If any
    // provider throws, construction stops before a HomeViewModel exists, and the values already
    // resolved are simply dropped.
    return newInstance(applicationProvider.get(), loadBannerUseCaseProvider.get(), loadHomeCategoryForCROUseCaseProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), loadPersonalizedProductUseCaseProvider.get(), loadHomeNewArrivalUseCaseProvider.get(), loadPromotionProductUseCaseProvider.get(), shouldShowOnBoardingUseCaseProvider.get(), loadRecommendProductUseCaseProvider.get(), topsPrimeProvider.get(), loadSeasonalConfigUseCaseProvider.get(), loadTrackingInfoUseCaseProvider.get(), loadCartTotalUseCaseProvider.get(), loadLocalProfileUseCaseProvider.get(), advertisingIdInfoManagerProvider.get(), preferenceProvider.get(), featureFlagProvider.get(), getDeliveryPendingOrdersUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static entry point for the dependency graph; it forwards its nineteen providers to the
   * constructor in the same order.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadBannerUseCase> loadBannerUseCaseProvider,
      Provider<LoadHomeCategoryForCROUseCase> loadHomeCategoryForCROUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadPersonalizedProductUseCase> loadPersonalizedProductUseCaseProvider,
      Provider<LoadHomeNewArrivalUseCase> loadHomeNewArrivalUseCaseProvider,
      Provider<LoadPromotionProductUseCase> loadPromotionProductUseCaseProvider,
      Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider,
      Provider<LoadRecommendProductUseCase> loadRecommendProductUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<LoadSeasonalConfigUseCase> loadSeasonalConfigUseCaseProvider,
      Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCaseProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new HomeViewModel_Factory(applicationProvider, loadBannerUseCaseProvider, loadHomeCategoryForCROUseCaseProvider, loadDeliveryBarInfoUseCaseProvider, loadPersonalizedProductUseCaseProvider, loadHomeNewArrivalUseCaseProvider, loadPromotionProductUseCaseProvider, shouldShowOnBoardingUseCaseProvider, loadRecommendProductUseCaseProvider, topsPrimeProvider, loadSeasonalConfigUseCaseProvider, loadTrackingInfoUseCaseProvider, loadCartTotalUseCaseProvider, loadLocalProfileUseCaseProvider, advertisingIdInfoManagerProvider, preferenceProvider, featureFlagProvider, getDeliveryPendingOrdersUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Lets callers build a HomeViewModel from values they already hold, without providers. The
   * parameter order matches the HomeViewModel constructor and the order used by get(); all
   * nineteen types differ, so a mismatched order fails to compile.
   */
  public static HomeViewModel newInstance(Application application, LoadBannerUseCase loadBannerUseCase,
      LoadHomeCategoryForCROUseCase loadHomeCategoryForCROUseCase, LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
      LoadPersonalizedProductUseCase loadPersonalizedProductUseCase, LoadHomeNewArrivalUseCase loadHomeNewArrivalUseCase,
      LoadPromotionProductUseCase loadPromotionProductUseCase, ShouldShowOnBoardingUseCase shouldShowOnBoardingUseCase,
      LoadRecommendProductUseCase loadRecommendProductUseCase, TopsPrimeProvider topsPrimeProvider, LoadSeasonalConfigUseCase loadSeasonalConfigUseCase,
      LoadTrackingInfoUseCase loadTrackingInfoUseCase, LoadCartTotalUseCase loadCartTotalUseCase, LoadLocalProfileUseCase loadLocalProfileUseCase,
      AdvertisingIdInfoManager advertisingIdInfoManager, PreferenceProvider preferenceProvider, FeatureFlagProvider featureFlagProvider,
      GetDeliveryPendingOrdersUseCase getDeliveryPendingOrdersUseCase, SchedulersFacade schedulersFacade) {
    // Always creates a new object; no instance is cached here.
    return new HomeViewModel(application, loadBannerUseCase, loadHomeCategoryForCROUseCase, loadDeliveryBarInfoUseCase, loadPersonalizedProductUseCase, loadHomeNewArrivalUseCase, loadPromotionProductUseCase, shouldShowOnBoardingUseCase, loadRecommendProductUseCase, topsPrimeProvider, loadSeasonalConfigUseCase, loadTrackingInfoUseCase, loadCartTotalUseCase, loadLocalProfileUseCase, advertisingIdInfoManager, preferenceProvider, featureFlagProvider, getDeliveryPendingOrdersUseCase, schedulersFacade);
  }
}
