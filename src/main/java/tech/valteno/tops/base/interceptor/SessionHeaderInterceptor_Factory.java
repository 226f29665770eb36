/*
 * A Dagger factory for SessionHeaderInterceptor, built from a user profile provider and a session
 * header provider. get resolves both providers on each call and passes them to newInstance, which
 * calls the constructor. The singleton scope is recorded in the annotations, but this class itself
 * keeps no instance, so one shared interceptor depends on the component caching what this factory
 * returns.
 */
package tech.valteno.tops.base.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SessionHeaderProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionHeaderInterceptor_Factory implements Factory<SessionHeaderInterceptor> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SessionHeaderProvider> sessionHeaderProvider;

  public SessionHeaderInterceptor_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<SessionHeaderProvider> sessionHeaderProvider) {
    this.userProfileProvider = userProfileProvider;
    this.sessionHeaderProvider = sessionHeaderProvider;
  }

  @Override
  public SessionHeaderInterceptor get() {
    // Dependencies are resolved in constructor argument order, user profile first, then the
    // session header provider.
    return newInstance(userProfileProvider.get(), sessionHeaderProvider.get());
  }

  public static SessionHeaderInterceptor_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SessionHeaderProvider> sessionHeaderProvider) {
    return new SessionHeaderInterceptor_Factory(userProfileProvider, sessionHeaderProvider);
  }

  public static SessionHeaderInterceptor newInstance(UserProfileProvider userProfileProvider,
      SessionHeaderProvider sessionHeaderProvider) {
    return new SessionHeaderInterceptor(userProfileProvider, sessionHeaderProvider);
  }
}
