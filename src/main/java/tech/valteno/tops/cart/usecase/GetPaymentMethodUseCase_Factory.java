/*
 * Dagger factory for GetPaymentMethodUseCase, built from a single UserCartServiceProvider. The
 * constructor and create() store the provider. Each get() resolves the service and passes it to
 * newInstance, giving a new use case per call.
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
public final class GetPaymentMethodUseCase_Factory implements Factory<GetPaymentMethodUseCase> {
  /**
   * Kept unresolved until get() runs, so building this factory never touches the cart service.
   */
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public GetPaymentMethodUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public GetPaymentMethodUseCase get() {
    return newInstance(userCartServiceProvider.get());
  }

  public static GetPaymentMethodUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new GetPaymentMethodUseCase_Factory(userCartServiceProvider);
  }

  public static GetPaymentMethodUseCase newInstance(UserCartServiceProvider userCartServiceProvider) {
    return new GetPaymentMethodUseCase(userCartServiceProvider);
  }
}
