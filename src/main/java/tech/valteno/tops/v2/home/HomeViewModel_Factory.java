/*
 * Builds HomeViewModel instances by holding one javax.inject Provider for each HomeViewModel
 * constructor dependency and resolving all of them on every request. create(...) wraps a set of
 * providers in a factory. get() pulls one value from each provider and passes them to newInstance,
 * which calls the HomeViewModel constructor. The factory keeps no state beyond the final provider
 * references, so whether repeated get() calls share dependency objects depends only on the
 * providers supplied. Arguments are passed by position throughout, so the constructor, create, get
 * and newInstance must all list the dependencies in the same order.
 */
package tech.valteno.tops.v2.home;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase;
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper;
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase;
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByRuleIdUseCase;
import tech.valteno.tops.v2.home.usecase.LoadExclusiveCampaignUseCase;
import tech.valteno.tops.v2.home.usecase.LoadHomePageUseCase;
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase;
import tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase;
import tech.valteno.tops.v2.home.usecase.LoadStrainerContentUseCase;
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase;
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase;
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase;
import tech.valteno.tops.worker.UpdateCacheUseCase;

/**
 * The scope and qualifier metadata are empty, so the binding has no scope or qualifier. The class
 * caches nothing, and each get() call builds a new HomeViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field stores a Provider, not a resolved value, so dependencies are looked up when get()
   * runs rather than when the factory is built. The fields match the HomeViewModel constructor
   * parameters one to one.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider;

  /**
   * The field drops the usual Provider suffix because its type name already ends in Provider. It
   * is a Provider of a FeatureFlagProvider, and get() unwraps exactly one level.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<LoadExclusiveCampaignUseCase> loadExclusiveCampaignUseCaseProvider;

  private final Provider<LoadHomePageUseCase> loadHomePageUseCaseProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<LoadWishListUseCase> loadWishListUseCaseProvider;

  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<LoadCategoryProductByRuleIdUseCase> loadCategoryProductByRuleIdUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider;

  private final Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider;

  /**
   * Like featureFlagProvider, this is a Provider wrapping a RemoteConfigProvider. get() passes the
   * inner RemoteConfigProvider to the view model, not this wrapper.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider;

  private final Provider<UpdateCacheUseCase> updateCacheUseCaseProvider;

  private final Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider;

  private final Provider<LoadPreviousOrderedSKUsUseCase> loadPreviousOrderedSKUsUseCaseProvider;

  private final Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider;

  private final Provider<LoadStrainerContentUseCase> loadStrainerContentUseCaseProvider;

  private final Provider<LoadStrainerCarouselUseCase> loadStrainerCarouselUseCaseProvider;

  /**
   * The same naming applies to the next four fields. Each is a Provider of a type whose own name
   * ends in Provider, and get() hands the view model the inner object.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider;

  /**
   * Only stores references and invokes no provider. Building the factory therefore never triggers
   * dependency creation, and a null provider goes unnoticed until get() dereferences it and throws
   * NullPointerException.
   */
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<LoadExclusiveCampaignUseCase> loadExclusiveCampaignUseCaseProvider,
      Provider<LoadHomePageUseCase> loadHomePageUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadWishListUseCase> loadWishListUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<LoadCategoryProductByRuleIdUseCase> loadCategoryProductByRuleIdUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider,
      Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider,
      Provider<UpdateCacheUseCase> updateCacheUseCaseProvider,
      Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider,
      Provider<LoadPreviousOrderedSKUsUseCase> loadPreviousOrderedSKUsUseCaseProvider,
      Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider,
      Provider<LoadStrainerContentUseCase> loadStrainerContentUseCaseProvider,
      Provider<LoadStrainerCarouselUseCase> loadStrainerCarouselUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.loadLocalProfileUseCaseProvider = loadLocalProfileUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loadExclusiveCampaignUseCaseProvider = loadExclusiveCampaignUseCaseProvider;
    this.loadHomePageUseCaseProvider = loadHomePageUseCaseProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadWishListUseCaseProvider = loadWishListUseCaseProvider;
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.loadCategoryProductByRuleIdUseCaseProvider = loadCategoryProductByRuleIdUseCaseProvider;
    this.addItemWishListUseCaseProvider = addItemWishListUseCaseProvider;
    this.removeWishListProductUseCaseProvider = removeWishListProductUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getDeliveryPendingOrdersUseCaseProvider = getDeliveryPendingOrdersUseCaseProvider;
    this.updateCacheUseCaseProvider = updateCacheUseCaseProvider;
    this.selectPromotionAnalyticEventUseCaseProvider = selectPromotionAnalyticEventUseCaseProvider;
    this.loadPreviousOrderedSKUsUseCaseProvider = loadPreviousOrderedSKUsUseCaseProvider;
    this.shouldShowOnBoardingUseCaseProvider = shouldShowOnBoardingUseCaseProvider;
    this.loadStrainerContentUseCaseProvider = loadStrainerContentUseCaseProvider;
    this.loadStrainerCarouselUseCaseProvider = loadStrainerCarouselUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userProfileProvider = userProfileProvider;
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.initialLoadingMeasurementHelperProvider = initialLoadingMeasurementHelperProvider;
  }

  /**
   * Calls get() on all 26 providers, left to right as Java evaluates arguments, then delegates to
   * newInstance. If a provider throws, the exception propagates and no HomeViewModel is created.
   * For example, if the third provider fails, the values from the first two are simply discarded.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), loadLocalProfileUseCaseProvider.get(), featureFlagProvider.get(), schedulersFacadeProvider.get(), loadExclusiveCampaignUseCaseProvider.get(), loadHomePageUseCaseProvider.get(), loadCartUseCaseProvider.get(), loadWishListUseCaseProvider.get(), loadAndComputeTopsProductBySkuUseCaseProvider.get(), loadCategoryProductByRuleIdUseCaseProvider.get(), addItemWishListUseCaseProvider.get(), removeWishListProductUseCaseProvider.get(), remoteConfigProvider.get(), getDeliveryPendingOrdersUseCaseProvider.get(), updateCacheUseCaseProvider.get(), selectPromotionAnalyticEventUseCaseProvider.get(), loadPreviousOrderedSKUsUseCaseProvider.get(), shouldShowOnBoardingUseCaseProvider.get(), loadStrainerContentUseCaseProvider.get(), loadStrainerCarouselUseCaseProvider.get(), coroutineDispatcherProvider.get(), userProfileProvider.get(), dateProvider.get(), storeConfigProvider.get(), initialLoadingMeasurementHelperProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers. It does no checking
   * and is equivalent to calling the public constructor with the same 26 arguments in the same
   * order.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<LoadExclusiveCampaignUseCase> loadExclusiveCampaignUseCaseProvider,
      Provider<LoadHomePageUseCase> loadHomePageUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadWishListUseCase> loadWishListUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<LoadCategoryProductByRuleIdUseCase> loadCategoryProductByRuleIdUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider,
      Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<GetDeliveryPendingOrdersUseCase> getDeliveryPendingOrdersUseCaseProvider,
      Provider<UpdateCacheUseCase> updateCacheUseCaseProvider,
      Provider<SelectPromotionAnalyticEventUseCase> selectPromotionAnalyticEventUseCaseProvider,
      Provider<LoadPreviousOrderedSKUsUseCase> loadPreviousOrderedSKUsUseCaseProvider,
      Provider<ShouldShowOnBoardingUseCase> shouldShowOnBoardingUseCaseProvider,
      Provider<LoadStrainerContentUseCase> loadStrainerContentUseCaseProvider,
      Provider<LoadStrainerCarouselUseCase> loadStrainerCarouselUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider) {
    return new HomeViewModel_Factory(applicationProvider, loadDeliveryBarInfoUseCaseProvider, loadLocalProfileUseCaseProvider, featureFlagProvider, schedulersFacadeProvider, loadExclusiveCampaignUseCaseProvider, loadHomePageUseCaseProvider, loadCartUseCaseProvider, loadWishListUseCaseProvider, loadAndComputeTopsProductBySkuUseCaseProvider, loadCategoryProductByRuleIdUseCaseProvider, addItemWishListUseCaseProvider, removeWishListProductUseCaseProvider, remoteConfigProvider, getDeliveryPendingOrdersUseCaseProvider, updateCacheUseCaseProvider, selectPromotionAnalyticEventUseCaseProvider, loadPreviousOrderedSKUsUseCaseProvider, shouldShowOnBoardingUseCaseProvider, loadStrainerContentUseCaseProvider, loadStrainerCarouselUseCaseProvider, coroutineDispatcherProvider, userProfileProvider, dateProvider, storeConfigProvider, initialLoadingMeasurementHelperProvider);
  }

  /**
   * Builds a HomeViewModel from already-resolved values, with no Provider involved. To add a
   * HomeViewModel constructor parameter, update the matching field, constructor, create, get and
   * this method in the same position. All 26 types are distinct, so a misordered argument fails to
   * compile.
   */
  public static HomeViewModel newInstance(Application application,
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
      LoadLocalProfileUseCase loadLocalProfileUseCase, FeatureFlagProvider featureFlagProvider,
      SchedulersFacade schedulersFacade, LoadExclusiveCampaignUseCase loadExclusiveCampaignUseCase,
      LoadHomePageUseCase loadHomePageUseCase, LoadCartUseCase loadCartUseCase,
      LoadWishListUseCase loadWishListUseCase,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      LoadCategoryProductByRuleIdUseCase loadCategoryProductByRuleIdUseCase,
      AddItemWishListUseCase addItemWishListUseCase,
      RemoveWishListProductUseCase removeWishListProductUseCase,
      RemoteConfigProvider remoteConfigProvider,
      GetDeliveryPendingOrdersUseCase getDeliveryPendingOrdersUseCase,
      UpdateCacheUseCase updateCacheUseCase,
      SelectPromotionAnalyticEventUseCase selectPromotionAnalyticEventUseCase,
      LoadPreviousOrderedSKUsUseCase loadPreviousOrderedSKUsUseCase,
      ShouldShowOnBoardingUseCase shouldShowOnBoardingUseCase,
      LoadStrainerContentUseCase loadStrainerContentUseCase,
      LoadStrainerCarouselUseCase loadStrainerCarouselUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      UserProfileProvider userProfileProvider, DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider,
      InitialLoadingMeasurementHelper initialLoadingMeasurementHelper) {
    return new HomeViewModel(application, loadDeliveryBarInfoUseCase, loadLocalProfileUseCase, featureFlagProvider, schedulersFacade, loadExclusiveCampaignUseCase, loadHomePageUseCase, loadCartUseCase, loadWishListUseCase, loadAndComputeTopsProductBySkuUseCase, loadCategoryProductByRuleIdUseCase, addItemWishListUseCase, removeWishListProductUseCase, remoteConfigProvider, getDeliveryPendingOrdersUseCase, updateCacheUseCase, selectPromotionAnalyticEventUseCase, loadPreviousOrderedSKUsUseCase, shouldShowOnBoardingUseCase, loadStrainerContentUseCase, loadStrainerCarouselUseCase, coroutineDispatcherProvider, userProfileProvider, dateProvider, storeConfigProvider, initialLoadingMeasurementHelper);
  }
}
