/*
 * Supplies InsiderRecommendationWithSkuUseCaseImpl objects through Dagger's Factory interface. It
 * uses the same five dependencies, in the same order, as the InsiderRecommendationUseCaseImpl
 * factory: an Insider client, Moshi, preferences, a dispatcher provider, and store config. get()
 * resolves every Provider handle and passes the values to newInstance, which runs the constructor.
 * create makes a factory from the handles, and newInstance makes the use case from resolved
 * values. Nothing is cached between calls.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import com.squareup.moshi.Moshi;
import com.useinsider.insider.Insider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class InsiderRecommendationWithSkuUseCaseImpl_Factory implements Factory<InsiderRecommendationWithSkuUseCaseImpl> {
  private final Provider<Insider> insiderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The store config handle comes last because it is the constructor's final parameter.
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public InsiderRecommendationWithSkuUseCaseImpl_Factory(Provider<Insider> insiderProvider,
      Provider<Moshi> moshiProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.insiderProvider = insiderProvider;
    this.moshiProvider = moshiProvider;
    this.preferenceProvider = preferenceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public InsiderRecommendationWithSkuUseCaseImpl get() {
    // Each call resolves all five handles again, so a Provider that returns new objects will give
    // every use case its own Insider and Moshi instances.
    return newInstance(insiderProvider.get(), moshiProvider.get(), preferenceProvider.get(), coroutineDispatcherProvider.get(), storeConfigProvider.get());
  }

  public static InsiderRecommendationWithSkuUseCaseImpl_Factory create(
      Provider<Insider> insiderProvider, Provider<Moshi> moshiProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new InsiderRecommendationWithSkuUseCaseImpl_Factory(insiderProvider, moshiProvider, preferenceProvider, coroutineDispatcherProvider, storeConfigProvider);
  }

  /**
   * As in the sibling factory, insiderProvider and moshiProvider here are resolved objects;
   * renaming them would not change any behaviour, since only their position in the constructor
   * call matters.
   */
  public static InsiderRecommendationWithSkuUseCaseImpl newInstance(Insider insiderProvider,
      Moshi moshiProvider, PreferenceProvider preferenceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      StoreConfigProvider storeConfigProvider) {
    return new InsiderRecommendationWithSkuUseCaseImpl(insiderProvider, moshiProvider, preferenceProvider, coroutineDispatcherProvider, storeConfigProvider);
  }
}
