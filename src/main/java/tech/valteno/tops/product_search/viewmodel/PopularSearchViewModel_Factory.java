/*
 * Supplies PopularSearchViewModel objects to Dagger by combining three Providers: the
 * popular-search loader, the catalog product computation use case and the coroutine dispatcher
 * source. create wraps the three Providers in a factory. get resolves each Provider once per call,
 * in constructor order, and hands the values to newInstance, which calls the constructor directly.
 */
package tech.valteno.tops.product_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.product_search.usecase.LoadPopularSearchUseCase;
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopularSearchViewModel_Factory implements Factory<PopularSearchViewModel> {
  /**
   * The three Providers are kept unresolved, so nothing is built when the factory is created; each
   * dependency is fetched only when get runs.
   */
  private final Provider<LoadPopularSearchUseCase> loadPopularSearchUseCaseProvider;

  private final Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public PopularSearchViewModel_Factory(
      Provider<LoadPopularSearchUseCase> loadPopularSearchUseCaseProvider,
      Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.loadPopularSearchUseCaseProvider = loadPopularSearchUseCaseProvider;
    this.computeTopsCatalogProductUseCaseProvider = computeTopsCatalogProductUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PopularSearchViewModel get() {
    // Arguments follow the constructor's parameter order. All three have different types, so a
    // swap fails to compile rather than wiring the wrong object; a new view model is built on
    // every call.
    return newInstance(loadPopularSearchUseCaseProvider.get(), computeTopsCatalogProductUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PopularSearchViewModel_Factory create(
      Provider<LoadPopularSearchUseCase> loadPopularSearchUseCaseProvider,
      Provider<ComputeTopsCatalogProductUseCase> computeTopsCatalogProductUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PopularSearchViewModel_Factory(loadPopularSearchUseCaseProvider, computeTopsCatalogProductUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers that already hold the three resolved objects can build a view model here without any
   * Provider, and the result is the same as a direct constructor call.
   */
  public static PopularSearchViewModel newInstance(
      LoadPopularSearchUseCase loadPopularSearchUseCase,
      ComputeTopsCatalogProductUseCase computeTopsCatalogProductUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new PopularSearchViewModel(loadPopularSearchUseCase, computeTopsCatalogProductUseCase, coroutineDispatcherProvider);
  }
}
