/*
 * Creates GetCustomerDetailsUseCaseImp objects on demand for Dagger. The one field is a Provider
 * of RemoteUser. get() resolves it and forwards the result to newInstance, which is also callable
 * directly when a RemoteUser is already in hand, and each call returns a new use case.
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
public final class GetCustomerDetailsUseCaseImp_Factory implements Factory<GetCustomerDetailsUseCaseImp> {
  private final Provider<RemoteUser> remoteProvider;

  public GetCustomerDetailsUseCaseImp_Factory(Provider<RemoteUser> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  public static GetCustomerDetailsUseCaseImp_Factory create(Provider<RemoteUser> remoteProvider) {
    return new GetCustomerDetailsUseCaseImp_Factory(remoteProvider);
  }

  public static GetCustomerDetailsUseCaseImp newInstance(RemoteUser remote) {
    return new GetCustomerDetailsUseCaseImp(remote);
  }

  @Override
  public GetCustomerDetailsUseCaseImp get() {
    // The provider is called here rather than in the constructor, so each instance gets the
    // RemoteUser the binding yields at request time.
    return newInstance(remoteProvider.get());
  }
}
