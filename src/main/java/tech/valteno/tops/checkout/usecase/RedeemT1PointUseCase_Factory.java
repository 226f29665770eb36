/*
 * Builds RedeemT1PointUseCase objects for Dagger from a UserCartServiceProvider and a
 * UserProfileProvider. The factory stores one provider for each. get() resolves the cart service
 * first, then the profile, and forwards both through newInstance to the constructor, producing a
 * new use case per call.
 */
package tech.valteno.tops.checkout.usecase;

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
public final class RedeemT1PointUseCase_Factory implements Factory<RedeemT1PointUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public RedeemT1PointUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RedeemT1PointUseCase get() {
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get());
  }

  public static RedeemT1PointUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new RedeemT1PointUseCase_Factory(userCartServiceProvider, userProfileProvider);
  }

  /**
   * Parameter order matches the constructor: cart service, then profile. Since the two types
   * differ, swapping them fails to compile instead of misrouting a dependency.
   */
  public static RedeemT1PointUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new RedeemT1PointUseCase(userCartServiceProvider, userProfileProvider);
  }
}
