/*
 * Supplies GetCartItemsUseCaseImpl objects built from a CartRepository and a
 * CoroutineDispatcherProvider. get() resolves both Provider fields and forwards them through
 * newInstance to the constructor. create wraps the two handles in a new factory, and newInstance
 * lets callers pass ready values. No result is cached.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.v2.repositories.CartRepository;

public final class GetCartItemsUseCaseImpl_Factory implements Factory<GetCartItemsUseCaseImpl> {
  private final Provider<CartRepository> cartRepository;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetCartItemsUseCaseImpl_Factory(Provider<CartRepository> cartRepository,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.cartRepository = cartRepository;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCartItemsUseCaseImpl get() {
    // The repository and dispatcher are resolved at the moment get() runs, so this factory can be
    // created before either dependency is available.
    return newInstance(cartRepository.get(), coroutineDispatcherProvider.get());
  }

  public static GetCartItemsUseCaseImpl_Factory create(Provider<CartRepository> cartRepository,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetCartItemsUseCaseImpl_Factory(cartRepository, coroutineDispatcherProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then dispatcher.
   */
  public static GetCartItemsUseCaseImpl newInstance(CartRepository cartRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetCartItemsUseCaseImpl(cartRepository, coroutineDispatcherProvider);
  }
}
