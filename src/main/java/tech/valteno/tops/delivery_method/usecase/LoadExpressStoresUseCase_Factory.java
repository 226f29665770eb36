/*
 * Supplies LoadExpressStoresUseCase to Dagger from a DeliveryServiceProvider and a
 * CoroutineDispatcherProvider. get() resolves both Providers and constructs a new use case through
 * newInstance on every call. create builds the factory from Providers, and newInstance takes ready
 * instances. LoadExpressStorePagingUseCase_Factory and DeliveryMethodViewModel_Factory both take a
 * Provider of this use case, so what this factory builds reaches the paging layer and the
 * delivery-method view model.
 */
package tech.valteno.tops.delivery_method.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.delivery_method.provider.DeliveryServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadExpressStoresUseCase_Factory implements Factory<LoadExpressStoresUseCase> {
  private final Provider<DeliveryServiceProvider> deliveryServiceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public LoadExpressStoresUseCase_Factory(
      Provider<DeliveryServiceProvider> deliveryServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoadExpressStoresUseCase get() {
    // Delivery service first, dispatcher second, matching the constructor's parameter order.
    return newInstance(deliveryServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadExpressStoresUseCase_Factory create(
      Provider<DeliveryServiceProvider> deliveryServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadExpressStoresUseCase_Factory(deliveryServiceProvider, coroutineDispatcherProvider);
  }

  public static LoadExpressStoresUseCase newInstance(DeliveryServiceProvider deliveryServiceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadExpressStoresUseCase(deliveryServiceProvider, coroutineDispatcherProvider);
  }
}
