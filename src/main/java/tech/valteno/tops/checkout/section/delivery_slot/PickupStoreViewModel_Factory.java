/*
 * Builds PickupStoreViewModel objects for Dagger from six providers: a load-and-cache use case,
 * two search use cases, the user profile, the store configuration and the schedulers. The
 * constructor only stores the providers. Resolution waits until get(), which pulls one value from
 * each provider and hands them to newInstance, which then calls the view model constructor.
 * Because newInstance always uses new, every get() returns a distinct view model, even when the
 * providers return shared dependencies.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadAndCachePickupStoreUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchContainPickupStoreUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.SearchPickupStoreLevenshteinUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupStoreViewModel_Factory implements Factory<PickupStoreViewModel> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs.
   * Whether each call returns a shared or a fresh object depends on how that type is bound
   * elsewhere.
   */
  private final Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider;

  private final Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * No argument is checked here, so a null provider fails with a NullPointerException only when
   * get() dereferences it.
   */
  public PickupStoreViewModel_Factory(
      Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider,
      Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadAndCachePickupStoreUseCaseProvider = loadAndCachePickupStoreUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.searchPickupStoreLevenshteinUseCaseProvider = searchPickupStoreLevenshteinUseCaseProvider;
    this.searchContainPickupStoreUseCaseProvider = searchContainPickupStoreUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PickupStoreViewModel get() {
    // The six providers are resolved left to right on each call, so any side effects of creating a
    // dependency happen in this argument order, before the view model exists.
    return newInstance(loadAndCachePickupStoreUseCaseProvider.get(), userProfileProvider.get(), searchPickupStoreLevenshteinUseCaseProvider.get(), searchContainPickupStoreUseCaseProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Equivalent to calling the constructor; every call returns a new factory, so two calls share
   * nothing.
   */
  public static PickupStoreViewModel_Factory create(
      Provider<LoadAndCachePickupStoreUseCase> loadAndCachePickupStoreUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SearchPickupStoreLevenshteinUseCase> searchPickupStoreLevenshteinUseCaseProvider,
      Provider<SearchContainPickupStoreUseCase> searchContainPickupStoreUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PickupStoreViewModel_Factory(loadAndCachePickupStoreUseCaseProvider, userProfileProvider, searchPickupStoreLevenshteinUseCaseProvider, searchContainPickupStoreUseCaseProvider, storeConfigProvider, schedulersFacadeProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the six dependencies; the arguments
   * pass straight through in the same order.
   */
  public static PickupStoreViewModel newInstance(
      LoadAndCachePickupStoreUseCase loadAndCachePickupStoreUseCase,
      UserProfileProvider userProfileProvider,
      SearchPickupStoreLevenshteinUseCase searchPickupStoreLevenshteinUseCase,
      SearchContainPickupStoreUseCase searchContainPickupStoreUseCase,
      StoreConfigProvider storeConfigProvider, SchedulersFacade schedulersFacade) {
    return new PickupStoreViewModel(loadAndCachePickupStoreUseCase, userProfileProvider, searchPickupStoreLevenshteinUseCase, searchContainPickupStoreUseCase, storeConfigProvider, schedulersFacade);
  }
}
