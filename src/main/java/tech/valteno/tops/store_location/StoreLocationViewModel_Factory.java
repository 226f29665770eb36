/*
 * Builds StoreLocationViewModel objects for Dagger from four Providers: a location similarity use
 * case, a store locator loading use case, a SchedulersFacade and a FeatureFlagProvider. get()
 * fetches each one once and passes them in that order to the view model constructor. The factory
 * keeps no view model, so each get() returns a new one; any reuse must come from the caller that
 * asks for it. newInstance offers the same construction for callers that already hold the four
 * objects.
 */
package tech.valteno.tops.store_location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.store_location.usecase.ComputeLocationSimilarityUseCase;
import tech.valteno.tops.store_location.usecase.LoadStoreLocatorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLocationViewModel_Factory implements Factory<StoreLocationViewModel> {
  // Both use case Providers are called only inside get(), so creating this factory does not build
  // either use case.
  private final Provider<ComputeLocationSimilarityUseCase> computeLocationSimilarityUseCaseProvider;

  private final Provider<LoadStoreLocatorUseCase> loadStoreLocatorUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  // Just stores the Providers; no dependency is resolved or checked here.
  public StoreLocationViewModel_Factory(
      Provider<ComputeLocationSimilarityUseCase> computeLocationSimilarityUseCaseProvider,
      Provider<LoadStoreLocatorUseCase> loadStoreLocatorUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.computeLocationSimilarityUseCaseProvider = computeLocationSimilarityUseCaseProvider;
    this.loadStoreLocatorUseCaseProvider = loadStoreLocatorUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public StoreLocationViewModel get() {
    // Arguments are evaluated left to right, so the similarity use case is built before the
    // locator use case; if any Provider throws, no view model is produced.
    return newInstance(computeLocationSimilarityUseCaseProvider.get(), loadStoreLocatorUseCaseProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order that get() relies on.
  public static StoreLocationViewModel_Factory create(
      Provider<ComputeLocationSimilarityUseCase> computeLocationSimilarityUseCaseProvider,
      Provider<LoadStoreLocatorUseCase> loadStoreLocatorUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new StoreLocationViewModel_Factory(computeLocationSimilarityUseCaseProvider, loadStoreLocatorUseCaseProvider, schedulersFacadeProvider, featureFlagProvider);
  }

  // The parameter order mirrors the StoreLocationViewModel constructor; reordering either side
  // without the other would pass the wrong object wherever two types are assignable.
  public static StoreLocationViewModel newInstance(
      ComputeLocationSimilarityUseCase computeLocationSimilarityUseCase,
      LoadStoreLocatorUseCase loadStoreLocatorUseCase, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider) {
    return new StoreLocationViewModel(computeLocationSimilarityUseCase, loadStoreLocatorUseCase, schedulersFacade, featureFlagProvider);
  }
}
