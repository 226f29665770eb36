/*
 * Builds LoadDefaultTimeSlotUseCase objects for Dagger from a CartProvider and a
 * UserCartServiceProvider. create stores the two providers, get() resolves both and passes them to
 * newInstance, and newInstance calls the constructor, so every get() returns a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CartProvider;
import tech.valteno.tops.base.provider.UserCartServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDefaultTimeSlotUseCase_Factory implements Factory<LoadDefaultTimeSlotUseCase> {
  private final Provider<CartProvider> cartProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public LoadDefaultTimeSlotUseCase_Factory(Provider<CartProvider> cartProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.cartProvider = cartProvider;
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public LoadDefaultTimeSlotUseCase get() {
    // The cart provider is resolved before the user cart service provider. Both are fetched on
    // each call, so the factory holds no state beyond the two provider references.
    return newInstance(cartProvider.get(), userCartServiceProvider.get());
  }

  public static LoadDefaultTimeSlotUseCase_Factory create(Provider<CartProvider> cartProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new LoadDefaultTimeSlotUseCase_Factory(cartProvider, userCartServiceProvider);
  }

  public static LoadDefaultTimeSlotUseCase newInstance(CartProvider cartProvider,
      UserCartServiceProvider userCartServiceProvider) {
    return new LoadDefaultTimeSlotUseCase(cartProvider, userCartServiceProvider);
  }
}
