/*
 * Builds NewCartViewModel instances from thirty-three dependencies, each held as a javax.inject
 * Provider, so none of them is resolved when the factory itself is made. The object graph gets the
 * factory through create(), which only calls the constructor. It later calls get(), which asks
 * every provider for its current value and hands the results to newInstance(), and newInstance()
 * invokes the NewCartViewModel constructor. Values are passed by position, not by name. The field
 * list, the constructor, create(), get() and newInstance() must therefore all keep the same order
 * as the NewCartViewModel constructor parameters.
 */
package tech.valteno.tops.cart;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.AddToCartAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.AnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.ApplyCouponAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.ViewCartAnalyticsEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.AppStateProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.usecase.ApplyCouponUseCase;
import tech.valteno.tops.cart.usecase.AutoUpdateCartV2UseCase;
import tech.valteno.tops.cart.usecase.EnsureStoreUseCase;
import tech.valteno.tops.cart.usecase.GetCartCountUseCase;
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.cart.usecase.LoadPrimeFreeDeliverySumUseCase;
import tech.valteno.tops.cart.usecase.LoadSeasonalRemarkUseCase;
import tech.valteno.tops.cart.usecase.RegenerateCartUseCase;
import tech.valteno.tops.cart.usecase.RemoveCartUseCase;
import tech.valteno.tops.cart.usecase.RemoveCouponUseCase;
import tech.valteno.tops.cart.usecase.UpdateItemUseCase;
import tech.valteno.tops.cart.usecase.UpdateMultipleItemUseCase;
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase;
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.prime.usecase.ValidatePrimeAndNybMixedCartUseCase;

/**
 * The scope and qualifier metadata annotations are given no values here. The factory keeps no
 * cached view model, so any reuse of one view model has to come from outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCartViewModel_Factory implements Factory<NewCartViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is fetched until
   * get() runs. The fields appear in the same order as the NewCartViewModel constructor
   * parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ViewCartAnalyticsEventUseCase> viewCartAnalyticsEventUseCaseProvider;

  private final Provider<LoadPrimeFreeDeliverySumUseCase> loadPrimeFreeDeliverySumUseCaseProvider;

  /**
   * This is the only dependency that is a plain collection rather than a service. It is a list of
   * lists of TopsUpdateCartItem and reaches the view model exactly as the provider yields it, with
   * no copy, null check or emptiness check in this class. An empty outer list, for example,
   * arrives at the view model unchanged.
   */
  private final Provider<List<List<TopsUpdateCartItem>>> updatedCartItemsProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<UpdateItemUseCase> updateItemUseCaseProvider;

  private final Provider<UpdateMultipleItemUseCase> updateMultipleItemUseCaseProvider;

  private final Provider<AutoUpdateCartV2UseCase> autoUpdateCartV2UseCaseProvider;

  private final Provider<ApplyCouponUseCase> applyCouponUseCaseProvider;

  private final Provider<RemoveCouponUseCase> removeCouponUseCaseProvider;

  private final Provider<RemoveCartUseCase> removeCartUseCaseProvider;

  private final Provider<RegenerateCartUseCase> regenerateCartUseCaseProvider;

  private final Provider<EnsureStoreUseCase> ensureStoreUseCaseProvider;

  private final Provider<LoadSeasonalRemarkUseCase> loadSeasonalRemarkUseCaseProvider;

  /**
   * From here on, several fields are named after their target type. userProfileProvider is a
   * Provider of UserProfileProvider, so calling get() on it yields the UserProfileProvider object
   * itself, not a value that object provides.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedT1PointsUseCaseProvider;

  private final Provider<ValidatePrimeAndNybMixedCartUseCase> validatePrimeAndNybMixedCartUseCaseProvider;

  private final Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider;

  /**
   * The same naming applies to topsPrimeProvider, appStateProvider, coroutineDispatcherProvider
   * and topsT1APIErrorProvider below. Calling get() on each returns the provider-type object that
   * NewCartViewModel receives.
   */
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AddToCartAnalyticEventUseCase> addToCartAnalyticEventUseCaseProvider;

  private final Provider<AnalyticEventUseCase> analyticEventUseCaseProvider;

  private final Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartAnalyticEventUseCaseProvider;

  private final Provider<ApplyCouponAnalyticEventUseCase> applyCouponAnalyticEventUseCaseProvider;

  private final Provider<GetCartCountUseCase> getCartCountUseCaseProvider;

  private final Provider<AppStateProvider> appStateProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider;

  /**
   * Stores each provider without calling it and without null checks. A null provider is only
   * noticed when get() dereferences it, and it then throws a NullPointerException.
   */
  public NewCartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Moshi> moshiProvider,
      Provider<ViewCartAnalyticsEventUseCase> viewCartAnalyticsEventUseCaseProvider,
      Provider<LoadPrimeFreeDeliverySumUseCase> loadPrimeFreeDeliverySumUseCaseProvider,
      Provider<List<List<TopsUpdateCartItem>>> updatedCartItemsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<UpdateMultipleItemUseCase> updateMultipleItemUseCaseProvider,
      Provider<AutoUpdateCartV2UseCase> autoUpdateCartV2UseCaseProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<RemoveCartUseCase> removeCartUseCaseProvider,
      Provider<RegenerateCartUseCase> regenerateCartUseCaseProvider,
      Provider<EnsureStoreUseCase> ensureStoreUseCaseProvider,
      Provider<LoadSeasonalRemarkUseCase> loadSeasonalRemarkUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedT1PointsUseCaseProvider,
      Provider<ValidatePrimeAndNybMixedCartUseCase> validatePrimeAndNybMixedCartUseCaseProvider,
      Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AddToCartAnalyticEventUseCase> addToCartAnalyticEventUseCaseProvider,
      Provider<AnalyticEventUseCase> analyticEventUseCaseProvider,
      Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartAnalyticEventUseCaseProvider,
      Provider<ApplyCouponAnalyticEventUseCase> applyCouponAnalyticEventUseCaseProvider,
      Provider<GetCartCountUseCase> getCartCountUseCaseProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider) {
    // The assignments follow parameter order. Every field is final, so each must be assigned
    // exactly once here or the class does not compile.
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
    this.viewCartAnalyticsEventUseCaseProvider = viewCartAnalyticsEventUseCaseProvider;
    this.loadPrimeFreeDeliverySumUseCaseProvider = loadPrimeFreeDeliverySumUseCaseProvider;
    this.updatedCartItemsProvider = updatedCartItemsProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.updateMultipleItemUseCaseProvider = updateMultipleItemUseCaseProvider;
    this.autoUpdateCartV2UseCaseProvider = autoUpdateCartV2UseCaseProvider;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
    this.removeCouponUseCaseProvider = removeCouponUseCaseProvider;
    this.removeCartUseCaseProvider = removeCartUseCaseProvider;
    this.regenerateCartUseCaseProvider = regenerateCartUseCaseProvider;
    this.ensureStoreUseCaseProvider = ensureStoreUseCaseProvider;
    this.loadSeasonalRemarkUseCaseProvider = loadSeasonalRemarkUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.analyticsProvider = analyticsProvider;
    this.removeAllAppliedT1PointsUseCaseProvider = removeAllAppliedT1PointsUseCaseProvider;
    this.validatePrimeAndNybMixedCartUseCaseProvider = validatePrimeAndNybMixedCartUseCaseProvider;
    this.getT1PointRedemptionInfoUseCaseProvider = getT1PointRedemptionInfoUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.addToCartAnalyticEventUseCaseProvider = addToCartAnalyticEventUseCaseProvider;
    this.analyticEventUseCaseProvider = analyticEventUseCaseProvider;
    this.removeFromCartAnalyticEventUseCaseProvider = removeFromCartAnalyticEventUseCaseProvider;
    this.applyCouponAnalyticEventUseCaseProvider = applyCouponAnalyticEventUseCaseProvider;
    this.getCartCountUseCaseProvider = getCartCountUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.topsT1APIErrorProvider = topsT1APIErrorProvider;
  }

  @Override
  public NewCartViewModel get() {
    // Each call asks all thirty-three providers for a value, evaluated left to right as Java
    // evaluates arguments, then builds a new view model through newInstance(). If any provider
    // throws, the providers after it are never called and no view model is built. For example, if
    // featureFlagProvider.get() throws, the providers from analyticsProvider onward are not asked.
    return newInstance(applicationProvider.get(), moshiProvider.get(), viewCartAnalyticsEventUseCaseProvider.get(), loadPrimeFreeDeliverySumUseCaseProvider.get(), updatedCartItemsProvider.get(), loadCartUseCaseProvider.get(), updateItemUseCaseProvider.get(), updateMultipleItemUseCaseProvider.get(), autoUpdateCartV2UseCaseProvider.get(), applyCouponUseCaseProvider.get(), removeCouponUseCaseProvider.get(), removeCartUseCaseProvider.get(), regenerateCartUseCaseProvider.get(), ensureStoreUseCaseProvider.get(), loadSeasonalRemarkUseCaseProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), featureFlagProvider.get(), analyticsProvider.get(), removeAllAppliedT1PointsUseCaseProvider.get(), validatePrimeAndNybMixedCartUseCaseProvider.get(), getT1PointRedemptionInfoUseCaseProvider.get(), topsPrimeProvider.get(), schedulersFacadeProvider.get(), addToCartAnalyticEventUseCaseProvider.get(), analyticEventUseCaseProvider.get(), removeFromCartAnalyticEventUseCaseProvider.get(), applyCouponAnalyticEventUseCaseProvider.get(), getCartCountUseCaseProvider.get(), appStateProvider.get(), graphQLT1SyncUseCaseProvider.get(), coroutineDispatcherProvider.get(), topsT1APIErrorProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike CartAppbarController_Factory.create(), it returns
   * a new factory on each call, because each factory carries the providers it was given.
   */
  public static NewCartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Moshi> moshiProvider,
      Provider<ViewCartAnalyticsEventUseCase> viewCartAnalyticsEventUseCaseProvider,
      Provider<LoadPrimeFreeDeliverySumUseCase> loadPrimeFreeDeliverySumUseCaseProvider,
      Provider<List<List<TopsUpdateCartItem>>> updatedCartItemsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<UpdateMultipleItemUseCase> updateMultipleItemUseCaseProvider,
      Provider<AutoUpdateCartV2UseCase> autoUpdateCartV2UseCaseProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<RemoveCartUseCase> removeCartUseCaseProvider,
      Provider<RegenerateCartUseCase> regenerateCartUseCaseProvider,
      Provider<EnsureStoreUseCase> ensureStoreUseCaseProvider,
      Provider<LoadSeasonalRemarkUseCase> loadSeasonalRemarkUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedT1PointsUseCaseProvider,
      Provider<ValidatePrimeAndNybMixedCartUseCase> validatePrimeAndNybMixedCartUseCaseProvider,
      Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AddToCartAnalyticEventUseCase> addToCartAnalyticEventUseCaseProvider,
      Provider<AnalyticEventUseCase> analyticEventUseCaseProvider,
      Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartAnalyticEventUseCaseProvider,
      Provider<ApplyCouponAnalyticEventUseCase> applyCouponAnalyticEventUseCaseProvider,
      Provider<GetCartCountUseCase> getCartCountUseCaseProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider) {
    // Forwards the providers unchanged and in the same order. Swapping two of them would be caught
    // by the compiler, since no two parameters here share a type.
    return new NewCartViewModel_Factory(applicationProvider, moshiProvider, viewCartAnalyticsEventUseCaseProvider, loadPrimeFreeDeliverySumUseCaseProvider, updatedCartItemsProvider, loadCartUseCaseProvider, updateItemUseCaseProvider, updateMultipleItemUseCaseProvider, autoUpdateCartV2UseCaseProvider, applyCouponUseCaseProvider, removeCouponUseCaseProvider, removeCartUseCaseProvider, regenerateCartUseCaseProvider, ensureStoreUseCaseProvider, loadSeasonalRemarkUseCaseProvider, userProfileProvider, storeConfigProvider, featureFlagProvider, analyticsProvider, removeAllAppliedT1PointsUseCaseProvider, validatePrimeAndNybMixedCartUseCaseProvider, getT1PointRedemptionInfoUseCaseProvider, topsPrimeProvider, schedulersFacadeProvider, addToCartAnalyticEventUseCaseProvider, analyticEventUseCaseProvider, removeFromCartAnalyticEventUseCaseProvider, applyCouponAnalyticEventUseCaseProvider, getCartCountUseCaseProvider, appStateProvider, graphQLT1SyncUseCaseProvider, coroutineDispatcherProvider, topsT1APIErrorProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so callers that already hold the
   * dependencies can build the view model without wrapping them. get() also goes through this
   * method, so construction happens in one place.
   */
  public static NewCartViewModel newInstance(Application application, Moshi moshi,
      ViewCartAnalyticsEventUseCase viewCartAnalyticsEventUseCase,
      LoadPrimeFreeDeliverySumUseCase loadPrimeFreeDeliverySumUseCase,
      List<List<TopsUpdateCartItem>> updatedCartItems, LoadCartUseCase loadCartUseCase,
      UpdateItemUseCase updateItemUseCase, UpdateMultipleItemUseCase updateMultipleItemUseCase,
      AutoUpdateCartV2UseCase autoUpdateCartV2UseCase, ApplyCouponUseCase applyCouponUseCase,
      RemoveCouponUseCase removeCouponUseCase, RemoveCartUseCase removeCartUseCase,
      RegenerateCartUseCase regenerateCartUseCase, EnsureStoreUseCase ensureStoreUseCase,
      LoadSeasonalRemarkUseCase loadSeasonalRemarkUseCase, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider, FeatureFlagProvider featureFlagProvider,
      AnalyticsProvider analyticsProvider,
      RemoveAllAppliedT1PointsUseCase removeAllAppliedT1PointsUseCase,
      ValidatePrimeAndNybMixedCartUseCase validatePrimeAndNybMixedCartUseCase,
      GetT1PointRedemptionInfoUseCase getT1PointRedemptionInfoUseCase,
      TopsPrimeProvider topsPrimeProvider, SchedulersFacade schedulersFacade,
      AddToCartAnalyticEventUseCase addToCartAnalyticEventUseCase,
      AnalyticEventUseCase analyticEventUseCase,
      RemoveFromCartAnalyticEventUseCase removeFromCartAnalyticEventUseCase,
      ApplyCouponAnalyticEventUseCase applyCouponAnalyticEventUseCase,
      GetCartCountUseCase getCartCountUseCase, AppStateProvider appStateProvider,
      GraphQLT1SyncUseCase graphQLT1SyncUseCase, CoroutineDispatcherProvider coroutineDispatcherProvider,
      TopsT1APIErrorProvider topsT1APIErrorProvider) {
    // Passes every argument straight to the NewCartViewModel constructor, in the same order and
    // without transformation. A parameter added to or reordered in that constructor must be
    // mirrored here, in get(), in create() and in the constructor and fields above.
    return new NewCartViewModel(application, moshi, viewCartAnalyticsEventUseCase, loadPrimeFreeDeliverySumUseCase, updatedCartItems, loadCartUseCase, updateItemUseCase, updateMultipleItemUseCase, autoUpdateCartV2UseCase, applyCouponUseCase, removeCouponUseCase, removeCartUseCase, regenerateCartUseCase, ensureStoreUseCase, loadSeasonalRemarkUseCase, userProfileProvider, storeConfigProvider, featureFlagProvider, analyticsProvider, removeAllAppliedT1PointsUseCase, validatePrimeAndNybMixedCartUseCase, getT1PointRedemptionInfoUseCase, topsPrimeProvider, schedulersFacade, addToCartAnalyticEventUseCase, analyticEventUseCase, removeFromCartAnalyticEventUseCase, applyCouponAnalyticEventUseCase, getCartCountUseCase, appStateProvider, graphQLT1SyncUseCase, coroutineDispatcherProvider, topsT1APIErrorProvider);
  }
}
