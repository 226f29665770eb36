/*
 * Builds LoadOrderUseCase objects from two injected providers. The constructor or create() stores
 * the providers, and get() asks each one for a value and passes both to newInstance(), which calls
 * the use case's constructor. newInstance() can also be called directly with ready objects, which
 * skips the providers.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.OrderServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class LoadOrderUseCase_Factory implements Factory<LoadOrderUseCase> {
  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadOrderUseCase_Factory(Provider<OrderServiceProvider> orderServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadOrderUseCase get() {
    // Java evaluates arguments left to right, so the order-service provider is queried before the
    // user-profile provider, and each call returns a new use case.
    return newInstance(orderServiceProvider.get(), userProfileProvider.get());
  }

  public static LoadOrderUseCase_Factory create(
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadOrderUseCase_Factory(orderServiceProvider, userProfileProvider);
  }

  public static LoadOrderUseCase newInstance(OrderServiceProvider orderServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new LoadOrderUseCase(orderServiceProvider, userProfileProvider);
  }
}
