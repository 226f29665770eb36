/*
 * Builds LoadOrdersUseCase objects. get fetches a StoreServiceProvider and an OrderServiceProvider
 * from the stored providers and passes them, in that order, to newInstance and so to the
 * constructor.
 */
package tech.valteno.tops.order_history.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.OrderServiceProvider;
import tech.valteno.tops.base.provider.StoreServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadOrdersUseCase_Factory implements Factory<LoadOrdersUseCase> {
  private final Provider<StoreServiceProvider> storeServiceProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  public LoadOrdersUseCase_Factory(Provider<StoreServiceProvider> storeServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  /**
   * Each call asks both providers again and returns a new LoadOrdersUseCase. Whether the two
   * services are shared across calls depends on how those providers are bound, not on this class.
   */
  @Override
  public LoadOrdersUseCase get() {
    return newInstance(storeServiceProvider.get(), orderServiceProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the two providers.
   */
  public static LoadOrdersUseCase_Factory create(
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider) {
    return new LoadOrdersUseCase_Factory(storeServiceProvider, orderServiceProvider);
  }

  public static LoadOrdersUseCase newInstance(StoreServiceProvider storeServiceProvider,
      OrderServiceProvider orderServiceProvider) {
    return new LoadOrdersUseCase(storeServiceProvider, orderServiceProvider);
  }
}
