/*
 * Supplies LoadCategoriesCarouselBySkuUseCase objects through Dagger's Factory interface. It keeps
 * five Provider handles and resolves all of them on each get(), then hands the values to
 * newInstance, which invokes the constructor. create wraps the five handles in a new factory,
 * while newInstance builds the use case directly from values that are already resolved. Nothing is
 * cached, so every get() produces a separate use case.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.AEMServiceProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class LoadCategoriesCarouselBySkuUseCase_Factory implements Factory<LoadCategoriesCarouselBySkuUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AEMServiceProvider> aemServiceProvider;

  private final Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The parameter order is preferences before AEM and the recommendation use case before the
   * dispatcher, which is not the order the brand-carousel factory uses. It must match this use
   * case's own constructor.
   */
  public LoadCategoriesCarouselBySkuUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.aemServiceProvider = aemServiceProvider;
    this.insiderRecommendationUseCase = insiderRecommendationUseCase;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoadCategoriesCarouselBySkuUseCase get() {
    // Every call resolves all five providers afresh, so whatever each Provider returns at that
    // moment is what the new use case receives.
    return newInstance(storeConfigProvider.get(), preferenceProvider.get(), aemServiceProvider.get(), insiderRecommendationUseCase.get(), coroutineDispatcherProvider.get());
  }

  public static LoadCategoriesCarouselBySkuUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadCategoriesCarouselBySkuUseCase_Factory(storeConfigProvider, preferenceProvider, aemServiceProvider, insiderRecommendationUseCase, coroutineDispatcherProvider);
  }

  public static LoadCategoriesCarouselBySkuUseCase newInstance(
      StoreConfigProvider storeConfigProvider, PreferenceProvider preferenceProvider,
      AEMServiceProvider aemServiceProvider,
      InsiderRecommendationUseCase insiderRecommendationUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    // The arguments go straight to the constructor in the same order as the parameters; each type
    // appears once, so any reordering would fail to compile.
    return new LoadCategoriesCarouselBySkuUseCase(storeConfigProvider, preferenceProvider, aemServiceProvider, insiderRecommendationUseCase, coroutineDispatcherProvider);
  }
}
