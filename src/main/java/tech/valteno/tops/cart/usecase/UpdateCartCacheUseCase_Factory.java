/*
 * Builds UpdateCartCacheUseCase around a CartProvider. Each get() resolves the stored provider and
 * passes it through newInstance to the constructor. This factory can also fill the cache-update
 * slot of LoadCartUseCase_Factory.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CartProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCartCacheUseCase_Factory implements Factory<UpdateCartCacheUseCase> {
  private final Provider<CartProvider> cartProvider;

  public UpdateCartCacheUseCase_Factory(Provider<CartProvider> cartProvider) {
    this.cartProvider = cartProvider;
  }

  @Override
  public UpdateCartCacheUseCase get() {
    // Returns a new use case per call; whether the CartProvider is shared depends on its binding.
    return newInstance(cartProvider.get());
  }

  public static UpdateCartCacheUseCase_Factory create(Provider<CartProvider> cartProvider) {
    return new UpdateCartCacheUseCase_Factory(cartProvider);
  }

  // Builds the use case from a CartProvider the caller already holds.
  public static UpdateCartCacheUseCase newInstance(CartProvider cartProvider) {
    return new UpdateCartCacheUseCase(cartProvider);
  }
}
