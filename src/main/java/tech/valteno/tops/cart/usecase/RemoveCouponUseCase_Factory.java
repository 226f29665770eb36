/*
 * Builds RemoveCouponUseCase from the user cart service, user profile access and an
 * ApplyCouponUseCase from this package. The three providers are stored at construction. get()
 * resolves them in order and passes them through newInstance to the constructor, so each call
 * builds a new use case together with whatever the coupon-applying provider returns.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCouponUseCase_Factory implements Factory<RemoveCouponUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // The one dependency that is another use case; resolving it may build ApplyCouponUseCase with
  // its own dependencies.
  private final Provider<ApplyCouponUseCase> applyCouponUseCaseProvider;

  // Only stores the providers; a null one surfaces as a NullPointerException when get() calls it.
  public RemoveCouponUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
  }

  @Override
  public RemoveCouponUseCase get() {
    // Resolves the cart service, then the user profile provider, then the apply-coupon use case.
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get(), applyCouponUseCaseProvider.get());
  }

  public static RemoveCouponUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ApplyCouponUseCase> applyCouponUseCaseProvider) {
    return new RemoveCouponUseCase_Factory(userCartServiceProvider, userProfileProvider, applyCouponUseCaseProvider);
  }

  // Direct construction from resolved dependencies in constructor order.
  public static RemoveCouponUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      UserProfileProvider userProfileProvider, ApplyCouponUseCase applyCouponUseCase) {
    return new RemoveCouponUseCase(userCartServiceProvider, userProfileProvider, applyCouponUseCase);
  }
}
