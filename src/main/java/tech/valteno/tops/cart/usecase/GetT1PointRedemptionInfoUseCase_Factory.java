/*
 * Dagger factory for GetT1PointRedemptionInfoUseCase, which needs the user cart service and the
 * user profile. The constructor and create() only store the two providers. Each get() resolves the
 * cart service and then the profile, and passes both to newInstance. Every call constructs a new
 * use case, while the sharing of each dependency follows its provider.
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
public final class GetT1PointRedemptionInfoUseCase_Factory implements Factory<GetT1PointRedemptionInfoUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public GetT1PointRedemptionInfoUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public GetT1PointRedemptionInfoUseCase get() {
    // Both providers are queried on every call, the cart service before the profile.
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get());
  }

  public static GetT1PointRedemptionInfoUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GetT1PointRedemptionInfoUseCase_Factory(userCartServiceProvider, userProfileProvider);
  }

  public static GetT1PointRedemptionInfoUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider) {
    // The arguments follow the constructor order. Their types differ, so swapping them would not
    // compile.
    return new GetT1PointRedemptionInfoUseCase(userCartServiceProvider, userProfileProvider);
  }
}
