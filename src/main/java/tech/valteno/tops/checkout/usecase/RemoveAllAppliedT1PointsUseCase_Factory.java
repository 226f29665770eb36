/*
 * Supplies RemoveAllAppliedT1PointsUseCase objects to Dagger from a UserCartServiceProvider and a
 * UserProfileProvider. create wraps providers of both, get() resolves them in that order, and
 * newInstance passes the values to the constructor, so every call returns a new use case.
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
public final class RemoveAllAppliedT1PointsUseCase_Factory implements Factory<RemoveAllAppliedT1PointsUseCase> {
  /**
   * Both provider fields are final and assigned once. They are read only in get(), so each use
   * case receives whatever the providers return at that moment.
   */
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public RemoveAllAppliedT1PointsUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RemoveAllAppliedT1PointsUseCase get() {
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get());
  }

  public static RemoveAllAppliedT1PointsUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new RemoveAllAppliedT1PointsUseCase_Factory(userCartServiceProvider, userProfileProvider);
  }

  /**
   * Builds the use case straight from resolved objects, with no extra checks.
   */
  public static RemoveAllAppliedT1PointsUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider) {
    return new RemoveAllAppliedT1PointsUseCase(userCartServiceProvider, userProfileProvider);
  }
}
