/*
 * Supplies LoadExpressStorePagingUseCase to Dagger from a CoroutineDispatcherProvider and a
 * LoadExpressStoresUseCase. This forms a chain: LoadExpressStoresUseCase is itself built from a
 * DeliveryServiceProvider, so this paging use case sits one layer above the delivery service.
 * get() resolves both Providers each time and calls the constructor through newInstance, giving a
 * new object per call. create and newInstance offer the same construction from Providers or from
 * resolved instances.
 */
package tech.valteno.tops.delivery_method.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadExpressStorePagingUseCase_Factory implements Factory<LoadExpressStorePagingUseCase> {
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider;

  public LoadExpressStorePagingUseCase_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loadExpressStoresUseCaseProvider = loadExpressStoresUseCaseProvider;
  }

  @Override
  public LoadExpressStorePagingUseCase get() {
    // Resolving the use-case Provider here is what brings LoadExpressStoresUseCase and its own
    // dependencies into this object.
    return newInstance(coroutineDispatcherProvider.get(), loadExpressStoresUseCaseProvider.get());
  }

  public static LoadExpressStorePagingUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider) {
    return new LoadExpressStorePagingUseCase_Factory(coroutineDispatcherProvider, loadExpressStoresUseCaseProvider);
  }

  public static LoadExpressStorePagingUseCase newInstance(
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      LoadExpressStoresUseCase loadExpressStoresUseCase) {
    return new LoadExpressStorePagingUseCase(coroutineDispatcherProvider, loadExpressStoresUseCase);
  }
}
