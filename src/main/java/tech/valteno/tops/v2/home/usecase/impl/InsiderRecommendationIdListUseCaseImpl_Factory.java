/*
 * Supplies InsiderRecommendationIdListUseCaseImpl objects from three dependencies: store config,
 * an AEMService, and a dispatcher provider. get() resolves each Provider handle in turn and passes
 * the values to newInstance, which calls the constructor. Unlike the carousel use case factories,
 * this one takes the AEMService type itself rather than an AEMServiceProvider. create and
 * newInstance give two ways in, from unresolved handles or from ready values.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.service.AEMService;

public final class InsiderRecommendationIdListUseCaseImpl_Factory implements Factory<InsiderRecommendationIdListUseCaseImpl> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Holds a Provider of AEMService, not of AEMServiceProvider, so the use case receives the
   * service object directly.
   */
  private final Provider<AEMService> aemService;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public InsiderRecommendationIdListUseCaseImpl_Factory(
      Provider<StoreConfigProvider> storeConfigProvider, Provider<AEMService> aemService,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.aemService = aemService;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public InsiderRecommendationIdListUseCaseImpl get() {
    // Values are passed in the order store config, AEM service, dispatcher, which is the
    // constructor's order; the types are all distinct, so swapping two of them would not compile.
    return newInstance(storeConfigProvider.get(), aemService.get(), coroutineDispatcherProvider.get());
  }

  public static InsiderRecommendationIdListUseCaseImpl_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider, Provider<AEMService> aemService,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new InsiderRecommendationIdListUseCaseImpl_Factory(storeConfigProvider, aemService, coroutineDispatcherProvider);
  }

  /**
   * Used by get() and also callable directly, for example with hand-built dependencies, because it
   * needs no Provider objects.
   */
  public static InsiderRecommendationIdListUseCaseImpl newInstance(
      StoreConfigProvider storeConfigProvider, AEMService aemService,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new InsiderRecommendationIdListUseCaseImpl(storeConfigProvider, aemService, coroutineDispatcherProvider);
  }
}
