/*
 * Builds LoadHomeCategoryForCROUseCaseImp by pairing a LoadHomeCategoryUseCase with a
 * FeatureFlagProvider; both come from Providers stored at construction and resolved in get().
 */
package tech.valteno.tops.home.usecase.imp;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.home.usecase.LoadHomeCategoryUseCase;

public final class LoadHomeCategoryForCROUseCaseImp_Factory implements Factory<LoadHomeCategoryForCROUseCaseImp> {
  private final Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCase;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public LoadHomeCategoryForCROUseCaseImp_Factory(
      Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCase,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.loadHomeCategoryUseCase = loadHomeCategoryUseCase;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LoadHomeCategoryForCROUseCaseImp get() {
    // Each call yields a fresh LoadHomeCategoryForCROUseCaseImp, resolving the
    // LoadHomeCategoryUseCase first and the feature flags second.
    return newInstance(loadHomeCategoryUseCase.get(), featureFlagProvider.get());
  }

  public static LoadHomeCategoryForCROUseCaseImp_Factory create(
      Provider<LoadHomeCategoryUseCase> loadHomeCategoryUseCase,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new LoadHomeCategoryForCROUseCaseImp_Factory(loadHomeCategoryUseCase, featureFlagProvider);
  }

  /**
   * Returns the concrete Imp type, and the LoadHomeCategoryUseCase argument is handed to its
   * constructor unchanged.
   */
  public static LoadHomeCategoryForCROUseCaseImp newInstance(
      LoadHomeCategoryUseCase loadHomeCategoryUseCase, FeatureFlagProvider featureFlagProvider) {
    return new LoadHomeCategoryForCROUseCaseImp(loadHomeCategoryUseCase, featureFlagProvider);
  }
}
