/*
 * Hands Dagger new ValidateUpdateEmailUseCaseImp objects. The factory stores a Provider of
 * RemoteUser and, on each get(), resolves it and calls newInstance with the result. That
 * constructs the use case, so every request gets its own instance built on the provider's current
 * RemoteUser.
 */
package tech.valteno.tops.domain.user.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.domain.user.remote.RemoteUser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateUpdateEmailUseCaseImp_Factory implements Factory<ValidateUpdateEmailUseCaseImp> {
  private final Provider<RemoteUser> remoteUserProvider;

  public ValidateUpdateEmailUseCaseImp_Factory(Provider<RemoteUser> remoteUserProvider) {
    this.remoteUserProvider = remoteUserProvider;
  }

  public static ValidateUpdateEmailUseCaseImp_Factory create(
      Provider<RemoteUser> remoteUserProvider) {
    return new ValidateUpdateEmailUseCaseImp_Factory(remoteUserProvider);
  }

  /**
   * Direct constructor path, usable without a provider when the caller already has a RemoteUser.
   */
  public static ValidateUpdateEmailUseCaseImp newInstance(RemoteUser remoteUser) {
    return new ValidateUpdateEmailUseCaseImp(remoteUser);
  }

  @Override
  public ValidateUpdateEmailUseCaseImp get() {
    return newInstance(remoteUserProvider.get());
  }
}
