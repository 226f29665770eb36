/*
 * Assembles LoadInsiderRecommendedProductUseCase from two Insider recommendation use cases,
 * LoadAndComputeTopsProductBySkuUseCase and a RemoteConfigProvider. Each dependency is wrapped in
 * a Provider held by the factory and read only in get(). get() passes the values to newInstance,
 * the single point in this file that calls the use case constructor.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationIdListUseCase;
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationWithSkuUseCase;

public final class LoadInsiderRecommendedProductUseCase_Factory implements Factory<LoadInsiderRecommendedProductUseCase> {
  private final Provider<InsiderRecommendationWithSkuUseCase> insiderRecommendationWithSkuUseCase;

  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<InsiderRecommendationIdListUseCase> insiderRecommendationIdListUseCase;

  /**
   * The id-list use case comes last, after the remote config, even though it sits beside the
   * with-SKU use case listed first; create and newInstance keep this same order.
   */
  public LoadInsiderRecommendedProductUseCase_Factory(
      Provider<InsiderRecommendationWithSkuUseCase> insiderRecommendationWithSkuUseCase,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<InsiderRecommendationIdListUseCase> insiderRecommendationIdListUseCase) {
    this.insiderRecommendationWithSkuUseCase = insiderRecommendationWithSkuUseCase;
    this.loadAndComputeTopsProductBySkuUseCase = loadAndComputeTopsProductBySkuUseCase;
    this.remoteConfigProvider = remoteConfigProvider;
    this.insiderRecommendationIdListUseCase = insiderRecommendationIdListUseCase;
  }

  @Override
  public LoadInsiderRecommendedProductUseCase get() {
    // Resolves all four providers left to right and constructs a new use case on each call;
    // whether dependencies are shared between calls depends on what each Provider returns.
    return newInstance(insiderRecommendationWithSkuUseCase.get(), loadAndComputeTopsProductBySkuUseCase.get(), remoteConfigProvider.get(), insiderRecommendationIdListUseCase.get());
  }

  public static LoadInsiderRecommendedProductUseCase_Factory create(
      Provider<InsiderRecommendationWithSkuUseCase> insiderRecommendationWithSkuUseCase,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<InsiderRecommendationIdListUseCase> insiderRecommendationIdListUseCase) {
    return new LoadInsiderRecommendedProductUseCase_Factory(insiderRecommendationWithSkuUseCase, loadAndComputeTopsProductBySkuUseCase, remoteConfigProvider, insiderRecommendationIdListUseCase);
  }

  /**
   * Accepts ready instances in the same order as the constructor, for callers that build the use
   * case without going through Providers.
   */
  public static LoadInsiderRecommendedProductUseCase newInstance(
      InsiderRecommendationWithSkuUseCase insiderRecommendationWithSkuUseCase,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      RemoteConfigProvider remoteConfigProvider,
      InsiderRecommendationIdListUseCase insiderRecommendationIdListUseCase) {
    return new LoadInsiderRecommendedProductUseCase(insiderRecommendationWithSkuUseCase, loadAndComputeTopsProductBySkuUseCase, remoteConfigProvider, insiderRecommendationIdListUseCase);
  }
}
