/*
 * Supplies LoadPickupStorePagingUseCase to Dagger from a CoroutineDispatcherProvider and a
 * LoadPickUpStoresUseCase, mirroring the express-store paging factory but for pick-up stores. The
 * chain runs from DeliveryServiceProvider through LoadPickUpStoresUseCase to this paging use case.
 * get() resolves both Providers on every call and constructs a new object through newInstance.
 * create builds the factory from Providers, and newInstance builds from instances already
 * resolved.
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
public final class LoadPickupStorePagingUseCase_Factory implements Factory<LoadPickupStorePagingUseCase> {
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider;

  public LoadPickupStorePagingUseCase_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loadPickUpStoresUseCaseProvider = loadPickUpStoresUseCaseProvider;
  }

  @Override
  public LoadPickupStorePagingUseCase get() {
    // The dispatcher comes first and the pick-up use case second, matching the constructor; their
    // distinct types mean a reordering would fail to compile.
    return newInstance(coroutineDispatcherProvider.get(), loadPickUpStoresUseCaseProvider.get());
  }

  public static LoadPickupStorePagingUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider) {
    return new LoadPickupStorePagingUseCase_Factory(coroutineDispatcherProvider, loadPickUpStoresUseCaseProvider);
  }

  public static LoadPickupStorePagingUseCase newInstance(
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      LoadPickUpStoresUseCase loadPickUpStoresUseCase) {
    return new LoadPickupStorePagingUseCase(coroutineDispatcherProvider, loadPickUpStoresUseCase);
  }
}
