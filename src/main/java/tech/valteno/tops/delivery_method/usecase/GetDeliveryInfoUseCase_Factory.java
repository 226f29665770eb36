/*
 * Supplies GetDeliveryInfoUseCase to Dagger, built from a DeliveryServiceProvider and a
 * CoroutineDispatcherProvider. get() asks each Provider for an instance and hands both to
 * newInstance, which calls the use-case constructor, so each get() yields a new use case. create
 * wraps a pair of Providers in a factory, and newInstance builds straight from resolved instances.
 * The delivery-service Provider links this factory to DeliveryServiceProvider_Factory's output.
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
public final class GetDeliveryInfoUseCase_Factory implements Factory<GetDeliveryInfoUseCase> {
  private final Provider<DeliveryServiceProvider> deliveryServiceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetDeliveryInfoUseCase_Factory(
      Provider<DeliveryServiceProvider> deliveryServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetDeliveryInfoUseCase get() {
    // The two arguments follow the constructor's parameter order, and because their types differ,
    // a swap would fail to compile rather than wire the wrong object.
    return newInstance(deliveryServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetDeliveryInfoUseCase_Factory create(
      Provider<DeliveryServiceProvider> deliveryServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetDeliveryInfoUseCase_Factory(deliveryServiceProvider, coroutineDispatcherProvider);
  }

  public static GetDeliveryInfoUseCase newInstance(DeliveryServiceProvider deliveryServiceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetDeliveryInfoUseCase(deliveryServiceProvider, coroutineDispatcherProvider);
  }
}
