/*
 * Builds VerifyRedeemPointsUseCase objects on demand. get() resolves the UserCartServiceProvider
 * dependency from the stored Provider and hands it to newInstance, which calls the use case
 * constructor, so every get() yields a new use case.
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
public final class VerifyRedeemPointsUseCase_Factory implements Factory<VerifyRedeemPointsUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public VerifyRedeemPointsUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public VerifyRedeemPointsUseCase get() {
    return newInstance(userCartServiceProvider.get());
  }

  // Only wraps the Provider and resolves nothing, so the cart service is first requested when
  // get() is called.
  public static VerifyRedeemPointsUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new VerifyRedeemPointsUseCase_Factory(userCartServiceProvider);
  }

  public static VerifyRedeemPointsUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider) {
    return new VerifyRedeemPointsUseCase(userCartServiceProvider);
  }
}
