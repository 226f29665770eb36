/*
 * Builds PickupStoreViewModel objects for Dagger from six dependencies: the use cases that load
 * and cache stores, find the current location and run the two store searches, plus store
 * configuration and schedulers. The constructor keeps one provider per dependency. get() resolves
 * all six and passes them to newInstance, which calls the view model constructor directly. create
 * is a static equivalent of the constructor, so callers can obtain a factory without using new.
 */
package tech.valteno.tops.checkout.section.pickup_store;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.checkout.section.pickup_store.usecase.FindCurrentLocationUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadAndCachePickupStoreUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchContainPickupStoreUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchPickupStoreLevenshteinUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreViewModel_Factory implements Factory<PickupStoreViewModel> {
  // Providers are held instead of instances, so nothing is resolved until get() runs. Whether a
  // resolved dependency is shared or fresh depends on the binding that supplies each provider, not
  // on this class.
  private final Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider;

  private final Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider;

  private final Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider;

  private final Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PickupStoreViewModel_Factory(
      Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider,
      Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider,
      Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider,
      Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadAndCachePickupStoreUseCaseProvider = loadAndCachePickupStoreUseCaseProvider;
    this.findCurrentLocationUseCaseProvider = findCurrentLocationUseCaseProvider;
    this.searchPickupStoreLevenshteinUseCaseProvider = searchPickupStoreLevenshteinUseCaseProvider;
    this.searchContainPickupStoreUseCaseProvider = searchContainPickupStoreUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PickupStoreViewModel get() {
    // Every call resolves each provider again and builds a new view model. The arguments must stay
    // in the same order as the PickupStoreViewModel constructor parameters; because all six types
    // differ, a swap would fail to compile rather than mix up values.
    return newInstance(loadAndCachePickupStoreUseCaseProvider.get(), findCurrentLocationUseCaseProvider.get(), searchPickupStoreLevenshteinUseCaseProvider.get(), searchContainPickupStoreUseCaseProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get());
  }

  // Same result as the public constructor; it takes the six providers in the same order and stores
  // them without resolving any.
  public static PickupStoreViewModel_Factory create(
      Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider,
      Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider,
      Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider,
      Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PickupStoreViewModel_Factory(loadAndCachePickupStoreUseCaseProvider, findCurrentLocationUseCaseProvider, searchPickupStoreLevenshteinUseCaseProvider, searchContainPickupStoreUseCaseProvider, storeConfigProvider, schedulersFacadeProvider);
  }

  // Used by get() and by callers that already hold the six instances, so both paths reach the view
  // model through one constructor call. The order of the parameters matches both the providers and
  // the view model constructor.
  public static PickupStoreViewModel newInstance(
      LoadAndCachePickupStoreUseCase loadAndCachePickupStoreUseCase,
      FindCurrentLocationUseCase findCurrentLocationUseCase,
      SearchPickupStoreLevenshteinUseCase searchPickupStoreLevenshteinUseCase,
      SearchContainPickupStoreUseCase searchContainPickupStoreUseCase,
      StoreConfigProvider storeConfigProvider, SchedulersFacade schedulersFacade) {
    return new PickupStoreViewModel(loadAndCachePickupStoreUseCase, findCurrentLocationUseCase, searchPickupStoreLevenshteinUseCase, searchContainPickupStoreUseCase, storeConfigProvider, schedulersFacade);
  }
}
