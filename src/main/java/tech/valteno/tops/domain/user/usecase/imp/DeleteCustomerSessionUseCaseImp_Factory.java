/*
 * Builds DeleteCustomerSessionUseCaseImp objects for Dagger. The factory keeps a Provider of
 * RemoteUser, and every get() asks that provider for a RemoteUser and hands it to newInstance,
 * which calls the constructor. Each call therefore yields a new use case object, while whether the
 * RemoteUser is shared depends on how its provider is bound.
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
public final class DeleteCustomerSessionUseCaseImp_Factory implements Factory<DeleteCustomerSessionUseCaseImp> {
  private final Provider<RemoteUser> remoteProvider;

  public DeleteCustomerSessionUseCaseImp_Factory(Provider<RemoteUser> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static DeleteCustomerSessionUseCaseImp_Factory create(Provider<RemoteUser> remoteProvider) {
    return new DeleteCustomerSessionUseCaseImp_Factory(remoteProvider);
  }

  /**
   * Builds the use case straight from a RemoteUser the caller already holds, skipping the
   * provider.
   */
  public static DeleteCustomerSessionUseCaseImp newInstance(RemoteUser remote) {
    return new DeleteCustomerSessionUseCaseImp(remote);
  }

  @Override
  public DeleteCustomerSessionUseCaseImp get() {
    return newInstance(remoteProvider.get());
  }
}
