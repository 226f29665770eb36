/*
 * Builds WishListViewModel objects from nine dependencies: four wish list use cases, a data source
 * factory, an AnalyticsProvider, two wish list analytics event use cases and a SchedulersFacade.
 * The providers are stored at construction and resolved only when get runs. get passes the
 * resolved values to newInstance, which calls the view model constructor in the same order.
 */
package tech.valteno.tops.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.AddWishListAnalyticsEventUseCase;
import tech.valteno.tops.analytics.usecase.RemoveWishListAnalyticsEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.wishlist.datasource.WishListDataSourceFactory;
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase;
import tech.valteno.tops.wishlist.usecase.CheckItemInWishListUseCase;
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase;
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  /**
   * All nine fields keep the constructor's parameter order, which get and newInstance follow when
   * forwarding values.
   */
  private final Provider<LoadWishListUseCase> loadWishListUseCaseProvider;

  private final Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider;

  private final Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider;

  private final Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider;

  private final Provider<WishListDataSourceFactory> wishListDataSourceFactoryProvider;

  /**
   * A plain AnalyticsProvider, held apart from the two wish list analytics event use cases that
   * follow.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<AddWishListAnalyticsEventUseCase> addWishListAnalyticsEventUseCaseProvider;

  private final Provider<RemoveWishListAnalyticsEventUseCase> removeWishListAnalyticsEventUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the providers without calling them, so the graph can create this factory before any use
   * case or data source has been built.
   */
  public WishListViewModel_Factory(Provider<LoadWishListUseCase> loadWishListUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider,
      Provider<WishListDataSourceFactory> wishListDataSourceFactoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<AddWishListAnalyticsEventUseCase> addWishListAnalyticsEventUseCaseProvider,
      Provider<RemoveWishListAnalyticsEventUseCase> removeWishListAnalyticsEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadWishListUseCaseProvider = loadWishListUseCaseProvider;
    this.addItemWishListUseCaseProvider = addItemWishListUseCaseProvider;
    this.checkItemInWishListUseCaseProvider = checkItemInWishListUseCaseProvider;
    this.removeWishListProductUseCaseProvider = removeWishListProductUseCaseProvider;
    this.wishListDataSourceFactoryProvider = wishListDataSourceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.addWishListAnalyticsEventUseCaseProvider = addWishListAnalyticsEventUseCaseProvider;
    this.removeWishListAnalyticsEventUseCaseProvider = removeWishListAnalyticsEventUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public WishListViewModel get() {
    // Each call resolves all nine providers once and builds a new view model. The factory keeps no
    // reference to it, so any reuse across calls has to come from whatever holds the result.
    return newInstance(loadWishListUseCaseProvider.get(), addItemWishListUseCaseProvider.get(), checkItemInWishListUseCaseProvider.get(), removeWishListProductUseCaseProvider.get(), wishListDataSourceFactoryProvider.get(), analyticsProvider.get(), addWishListAnalyticsEventUseCaseProvider.get(), removeWishListAnalyticsEventUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static WishListViewModel_Factory create(
      Provider<LoadWishListUseCase> loadWishListUseCaseProvider,
      Provider<AddItemWishListUseCase> addItemWishListUseCaseProvider,
      Provider<CheckItemInWishListUseCase> checkItemInWishListUseCaseProvider,
      Provider<RemoveWishListProductUseCase> removeWishListProductUseCaseProvider,
      Provider<WishListDataSourceFactory> wishListDataSourceFactoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<AddWishListAnalyticsEventUseCase> addWishListAnalyticsEventUseCaseProvider,
      Provider<RemoveWishListAnalyticsEventUseCase> removeWishListAnalyticsEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new WishListViewModel_Factory(loadWishListUseCaseProvider, addItemWishListUseCaseProvider, checkItemInWishListUseCaseProvider, removeWishListProductUseCaseProvider, wishListDataSourceFactoryProvider, analyticsProvider, addWishListAnalyticsEventUseCaseProvider, removeWishListAnalyticsEventUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * All nine parameter types are distinct, so the compiler rejects a call with arguments out of
   * order. This method can also build a view model outside the graph from values that are already
   * resolved.
   */
  public static WishListViewModel newInstance(
      LoadWishListUseCase loadWishListUseCase,
      AddItemWishListUseCase addItemWishListUseCase,
      CheckItemInWishListUseCase checkItemInWishListUseCase,
      RemoveWishListProductUseCase removeWishListProductUseCase,
      WishListDataSourceFactory wishListDataSourceFactory, AnalyticsProvider analyticsProvider,
      AddWishListAnalyticsEventUseCase addWishListAnalyticsEventUseCase,
      RemoveWishListAnalyticsEventUseCase removeWishListAnalyticsEventUseCase,
      SchedulersFacade schedulersFacade) {
    // This is the only place the view model constructor is called, so any change to that
    // constructor's parameters must be mirrored here, in get and in the fields.
    return new WishListViewModel(loadWishListUseCase, addItemWishListUseCase, checkItemInWishListUseCase, removeWishListProductUseCase, wishListDataSourceFactory, analyticsProvider, addWishListAnalyticsEventUseCase, removeWishListAnalyticsEventUseCase, schedulersFacade);
  }
}
