/*
 * Supplies RedeemPointsInitialVerificationUseCase objects to Dagger. Each get() call asks the held
 * provider for a UserCartServiceProvider and passes it to a brand new use case, so repeated get()
 * calls never return the same use case object.
 */
package tech.valteno.tops.t1RedeemOTP.usecase;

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
public final class RedeemPointsInitialVerificationUseCase_Factory implements Factory<RedeemPointsInitialVerificationUseCase> {
  // Held unresolved, so the cart service is fetched only when get() runs, not when the factory is
  // built.
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public RedeemPointsInitialVerificationUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public RedeemPointsInitialVerificationUseCase get() {
    return newInstance(userCartServiceProvider.get());
  }

  public static RedeemPointsInitialVerificationUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new RedeemPointsInitialVerificationUseCase_Factory(userCartServiceProvider);
  }

  // Lets code that already holds a cart service build the use case without going through a
  // Provider.
  public static RedeemPointsInitialVerificationUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider) {
    return new RedeemPointsInitialVerificationUseCase(userCartServiceProvider);
  }
}
