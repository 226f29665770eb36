/*
 * Supplies GetCustomerActiveSessionUseCaseImp objects to Dagger. get() pulls one RemoteUser from
 * the stored provider and passes it to newInstance, so every call constructs a fresh use case
 * around whatever RemoteUser that provider returns at that moment.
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
public final class GetCustomerActiveSessionUseCaseImp_Factory implements Factory<GetCustomerActiveSessionUseCaseImp> {
  private final Provider<RemoteUser> remoteProvider;

  public GetCustomerActiveSessionUseCaseImp_Factory(Provider<RemoteUser> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * Static entry point that wraps the given provider without calling it, so no RemoteUser is
   * created until get() runs.
   */
  public static GetCustomerActiveSessionUseCaseImp_Factory create(
      Provider<RemoteUser> remoteProvider) {
    return new GetCustomerActiveSessionUseCaseImp_Factory(remoteProvider);
  }

  public static GetCustomerActiveSessionUseCaseImp newInstance(RemoteUser remote) {
    return new GetCustomerActiveSessionUseCaseImp(remote);
  }

  @Override
  public GetCustomerActiveSessionUseCaseImp get() {
    return newInstance(remoteProvider.get());
  }
}
