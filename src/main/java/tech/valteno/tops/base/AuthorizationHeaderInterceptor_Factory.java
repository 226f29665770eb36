/*
 * Supplies AuthorizationHeaderInterceptor to Dagger, resolving a UserProfileProvider from the held
 * Provider when get() runs and passing it to the interceptor's constructor.
 */
package tech.valteno.tops.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * Singleton scope metadata asks Dagger to keep one interceptor per component; get() itself still
 * constructs a new one on each call, so the reuse comes from the component's caching wrapper
 * around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationHeaderInterceptor_Factory implements Factory<AuthorizationHeaderInterceptor> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public AuthorizationHeaderInterceptor_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public AuthorizationHeaderInterceptor get() {
    return newInstance(userProfileProvider.get());
  }

  public static AuthorizationHeaderInterceptor_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new AuthorizationHeaderInterceptor_Factory(userProfileProvider);
  }

  public static AuthorizationHeaderInterceptor newInstance(
      UserProfileProvider userProfileProvider) {
    return new AuthorizationHeaderInterceptor(userProfileProvider);
  }
}
