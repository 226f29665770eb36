/*
 * Supplies LoadBrandCarouselsFromSkusUseCase objects through Dagger's Factory interface. It holds
 * five Provider handles, one for each constructor dependency. On every get() it pulls a value from
 * each handle and passes them to newInstance, which calls the use case constructor. create builds
 * the factory from those same five handles, and newInstance lets a caller that already holds
 * resolved values build the use case without any providers. The factory keeps no other state, so
 * each get() returns a newly constructed use case.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.AEMServiceProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class LoadBrandCarouselsFromSkusUseCase_Factory implements Factory<LoadBrandCarouselsFromSkusUseCase> {
  /**
   * The fields are final and set once in the constructor; each holds a Provider rather than a
   * value, so no dependency is resolved until get() runs.
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<AEMServiceProvider> aemServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase;

  public LoadBrandCarouselsFromSkusUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase) {
    this.storeConfigProvider = storeConfigProvider;
    this.aemServiceProvider = aemServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.insiderRecommendationUseCase = insiderRecommendationUseCase;
  }

  @Override
  public LoadBrandCarouselsFromSkusUseCase get() {
    // Arguments follow the use case constructor's order: store config, AEM service, preferences,
    // dispatcher, then the recommendation use case. A null Provider field would throw a
    // NullPointerException here, not when the factory was built.
    return newInstance(storeConfigProvider.get(), aemServiceProvider.get(), preferenceProvider.get(), coroutineDispatcherProvider.get(), insiderRecommendationUseCase.get());
  }

  public static LoadBrandCarouselsFromSkusUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<InsiderRecommendationUseCase> insiderRecommendationUseCase) {
    return new LoadBrandCarouselsFromSkusUseCase_Factory(storeConfigProvider, aemServiceProvider, preferenceProvider, coroutineDispatcherProvider, insiderRecommendationUseCase);
  }

  public static LoadBrandCarouselsFromSkusUseCase newInstance(StoreConfigProvider storeConfigProvider,
      AEMServiceProvider aemServiceProvider, PreferenceProvider preferenceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      InsiderRecommendationUseCase insiderRecommendationUseCase) {
    // Plain constructor call with no caching, so two calls with the same arguments give two
    // distinct objects.
    return new LoadBrandCarouselsFromSkusUseCase(storeConfigProvider, aemServiceProvider, preferenceProvider, coroutineDispatcherProvider, insiderRecommendationUseCase);
  }
}
