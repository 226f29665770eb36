/*
 * Builds ApplyCouponUseCase for Dagger from four providers: a Moshi instance, the user cart
 * service, the user profile and an API error provider. The constructor and create() only store the
 * providers, so nothing is resolved while the object graph is wired. Each get() asks every
 * provider for a value and passes the values, in constructor order, to newInstance. A new use case
 * therefore results from every call, while the dependencies are shared or fresh according to each
 * provider's own scope.
 */
package tech.valteno.tops.cart.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyCouponUseCase_Factory implements Factory<ApplyCouponUseCase> {
  /**
   * Kept as providers rather than values, so each dependency is fetched only when get() runs.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public ApplyCouponUseCase_Factory(Provider<Moshi> moshiProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.moshiProvider = moshiProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public ApplyCouponUseCase get() {
    // The providers are queried left to right. Moshi is resolved before the cart service, profile
    // and error providers on every call.
    return newInstance(moshiProvider.get(), userCartServiceProvider.get(), userProfileProvider.get(), apiErrorProvider.get());
  }

  public static ApplyCouponUseCase_Factory create(Provider<Moshi> moshiProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new ApplyCouponUseCase_Factory(moshiProvider, userCartServiceProvider, userProfileProvider, apiErrorProvider);
  }

  public static ApplyCouponUseCase newInstance(Moshi moshi,
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider,
      APIErrorProvider apiErrorProvider) {
    // The arguments must follow the ApplyCouponUseCase constructor order. Each parameter has a
    // distinct type, so a mismatch fails to compile.
    return new ApplyCouponUseCase(moshi, userCartServiceProvider, userProfileProvider, apiErrorProvider);
  }
}
