/*
 * Supplies AddItemsToCartUseCaseImpl objects by pairing a cart UpdateItemUseCase with a
 * CoroutineDispatcherProvider. get() resolves both Provider handles and passes them to newInstance
 * in constructor order. create builds the factory from the two handles, and newInstance builds the
 * use case from values the caller has already resolved. Each get() returns a new instance.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.cart.usecase.UpdateItemUseCase;

public final class AddItemsToCartUseCaseImpl_Factory implements Factory<AddItemsToCartUseCaseImpl> {
  private final Provider<UpdateItemUseCase> updateItemUseCase;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public AddItemsToCartUseCaseImpl_Factory(Provider<UpdateItemUseCase> updateItemUseCase,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.updateItemUseCase = updateItemUseCase;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AddItemsToCartUseCaseImpl get() {
    // The update-item use case is resolved first and the dispatcher second, which matches the
    // constructor's parameter order.
    return newInstance(updateItemUseCase.get(), coroutineDispatcherProvider.get());
  }

  public static AddItemsToCartUseCaseImpl_Factory create(
      Provider<UpdateItemUseCase> updateItemUseCase,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AddItemsToCartUseCaseImpl_Factory(updateItemUseCase, coroutineDispatcherProvider);
  }

  /**
   * Both arguments are forwarded unchanged; there is no null check, so nulls reach the constructor
   * as they are.
   */
  public static AddItemsToCartUseCaseImpl newInstance(UpdateItemUseCase updateItemUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new AddItemsToCartUseCaseImpl(updateItemUseCase, coroutineDispatcherProvider);
  }
}
