/*
 * Produces UpdateCustomerUseCaseImp objects for Dagger from a stored Provider of RemoteUser. Each
 * get() resolves that provider once and passes the RemoteUser to newInstance, so the factory
 * itself holds no use case and builds a new one per request.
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
public final class UpdateCustomerUseCaseImp_Factory implements Factory<UpdateCustomerUseCaseImp> {
  private final Provider<RemoteUser> remoteUserProvider;

  public UpdateCustomerUseCaseImp_Factory(Provider<RemoteUser> remoteUserProvider) {
    this.remoteUserProvider = remoteUserProvider;
  }

  /**
   * Keeps the provider unresolved. Any failure in building a RemoteUser only surfaces later,
   * inside get().
   */
  public static UpdateCustomerUseCaseImp_Factory create(Provider<RemoteUser> remoteUserProvider) {
    return new UpdateCustomerUseCaseImp_Factory(remoteUserProvider);
  }

  public static UpdateCustomerUseCaseImp newInstance(RemoteUser remoteUser) {
    return new UpdateCustomerUseCaseImp(remoteUser);
  }

  @Override
  public UpdateCustomerUseCaseImp get() {
    return newInstance(remoteUserProvider.get());
  }
}
