/*
 * Builds InitTrackingUseCaseImp objects for Dagger from a UserProfileProvider provider, the only
 * factory here whose use case takes no analytics dependency. Each get reads the provider once and
 * passes the value through newInstance to the constructor. Nothing but the provider is kept, so
 * every call gives a new use case.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitTrackingUseCaseImp_Factory implements Factory<InitTrackingUseCaseImp> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public InitTrackingUseCaseImp_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public InitTrackingUseCaseImp get() {
    return newInstance(userProfileProvider.get());
  }

  public static InitTrackingUseCaseImp_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new InitTrackingUseCaseImp_Factory(userProfileProvider);
  }

  /**
   * Constructs the use case directly from a UserProfileProvider already in hand, with no Provider
   * lookup.
   */
  public static InitTrackingUseCaseImp newInstance(UserProfileProvider userProfileProvider) {
    return new InitTrackingUseCaseImp(userProfileProvider);
  }
}
