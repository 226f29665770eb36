/*
 * Supplies InsiderRecommendationUseCaseImpl objects built from an Insider client, a Moshi
 * instance, preferences, a dispatcher provider, and store config. get() resolves each of the five
 * Provider handles and forwards the values to newInstance, which calls the constructor. create
 * builds the factory from unresolved handles, and newInstance builds the use case from resolved
 * values. The factory holds only the five final handles, so each get() yields a separate use case.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import com.squareup.moshi.Moshi;
import com.useinsider.insider.Insider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class InsiderRecommendationUseCaseImpl_Factory implements Factory<InsiderRecommendationUseCaseImpl> {
  /**
   * Despite the field name, this holds a Provider of Insider, and it is only resolved inside
   * get().
   */
  private final Provider<Insider> insiderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public InsiderRecommendationUseCaseImpl_Factory(Provider<Insider> insiderProvider,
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
  public InsiderRecommendationUseCaseImpl get() {
    // The Insider client and Moshi are resolved first, then preferences, dispatcher and store
    // config, which matches the constructor's parameter order.
    return newInstance(insiderProvider.get(), moshiProvider.get(), preferenceProvider.get(), coroutineDispatcherProvider.get(), storeConfigProvider.get());
  }

  public static InsiderRecommendationUseCaseImpl_Factory create(Provider<Insider> insiderProvider,
      Provider<Moshi> moshiProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new InsiderRecommendationUseCaseImpl_Factory(insiderProvider, moshiProvider, preferenceProvider, coroutineDispatcherProvider, storeConfigProvider);
  }

  /**
   * The parameters named insiderProvider and moshiProvider are already-resolved Insider and Moshi
   * values, not Provider wrappers, and are passed to the constructor as they are.
   */
  public static InsiderRecommendationUseCaseImpl newInstance(Insider insiderProvider,
      Moshi moshiProvider, PreferenceProvider preferenceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      StoreConfigProvider storeConfigProvider) {
    return new InsiderRecommendationUseCaseImpl(insiderProvider, moshiProvider, preferenceProvider, coroutineDispatcherProvider, storeConfigProvider);
  }
}
