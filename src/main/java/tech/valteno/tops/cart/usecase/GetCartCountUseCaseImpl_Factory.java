/*
 * Dagger factory for GetCartCountUseCaseImpl, whose only dependency is a CartRepository. create()
 * and the constructor store the repository provider. Each get() resolves the repository and builds
 * a new implementation through newInstance.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.v2.repositories.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCartCountUseCaseImpl_Factory implements Factory<GetCartCountUseCaseImpl> {
  /**
   * Which repository instance is shared depends on this provider's scope, since it is queried
   * again on each get().
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetCartCountUseCaseImpl_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartCountUseCaseImpl get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static GetCartCountUseCaseImpl_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetCartCountUseCaseImpl_Factory(cartRepositoryProvider);
  }

  public static GetCartCountUseCaseImpl newInstance(CartRepository cartRepository) {
    return new GetCartCountUseCaseImpl(cartRepository);
  }
}
