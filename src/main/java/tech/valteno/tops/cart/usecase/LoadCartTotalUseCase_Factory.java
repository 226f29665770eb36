/*
 * Builds LoadCartTotalUseCase objects for Dagger. The factory holds a provider for the user cart
 * service, and each get() asks that provider for a service and passes it through newInstance to
 * the use case constructor, so every call returns a new object.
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
public final class LoadCartTotalUseCase_Factory implements Factory<LoadCartTotalUseCase> {
  // Kept as an unresolved provider, so creating the factory fetches nothing; the service is
  // obtained only when get() runs.
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public LoadCartTotalUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public LoadCartTotalUseCase get() {
    return newInstance(userCartServiceProvider.get());
  }

  public static LoadCartTotalUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new LoadCartTotalUseCase_Factory(userCartServiceProvider);
  }

  // Direct construction path for callers that already hold a resolved service; the stored provider
  // is not involved.
  public static LoadCartTotalUseCase newInstance(UserCartServiceProvider userCartServiceProvider) {
    return new LoadCartTotalUseCase(userCartServiceProvider);
  }
}
