/*
 * Builds RemoveCartUseCase from the user cart service. get() resolves the stored provider and
 * passes the service through newInstance to the constructor, returning a new object on each call.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserCartServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCartUseCase_Factory implements Factory<RemoveCartUseCase> {
  // Unresolved until get(), so the factory can exist before any service object is obtained.
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public RemoveCartUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public RemoveCartUseCase get() {
    return newInstance(userCartServiceProvider.get());
  }

  public static RemoveCartUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new RemoveCartUseCase_Factory(userCartServiceProvider);
  }

  // Builds the use case from a service the caller already holds.
  public static RemoveCartUseCase newInstance(UserCartServiceProvider userCartServiceProvider) {
    return new RemoveCartUseCase(userCartServiceProvider);
  }
}
