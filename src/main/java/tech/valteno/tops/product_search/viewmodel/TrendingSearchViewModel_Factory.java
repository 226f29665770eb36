/*
 * Supplies TrendingSearchViewModel objects to Dagger from two Providers: the trending-search
 * loader and the coroutine dispatcher source. create wraps the Providers in a factory. get
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package tech.valteno.tops.product_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.product_search.usecase.LoadTrendingSearchUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendingSearchViewModel_Factory implements Factory<TrendingSearchViewModel> {
  private final Provider<LoadTrendingSearchUseCase> loadTrendingSearchUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public TrendingSearchViewModel_Factory(
      Provider<LoadTrendingSearchUseCase> loadTrendingSearchUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.loadTrendingSearchUseCaseProvider = loadTrendingSearchUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TrendingSearchViewModel get() {
    // Both Providers are resolved on every call and nothing is cached, so each get returns a
    // distinct view model built from whatever the Providers return at that moment.
    return newInstance(loadTrendingSearchUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TrendingSearchViewModel_Factory create(
      Provider<LoadTrendingSearchUseCase> loadTrendingSearchUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new TrendingSearchViewModel_Factory(loadTrendingSearchUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * The static method skips the Providers entirely, so code that already has a loader and a
   * dispatcher provider can build the view model directly with the same result.
   */
  public static TrendingSearchViewModel newInstance(
      LoadTrendingSearchUseCase loadTrendingSearchUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new TrendingSearchViewModel(loadTrendingSearchUseCase, coroutineDispatcherProvider);
  }
}
