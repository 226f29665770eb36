/*
 * Creates UpdateMobileNumberUseCaseImpl instances for injection. Each one gets the RemoteAccount
 * obtained from the stored provider at the moment get() is called.
 */
package tech.valteno.tops.domain.account.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.domain.account.remote.RemoteAccount;

/**
 * No scope is recorded, so every get() constructs a new use case object. The RemoteAccount it
 * receives depends on that provider's own binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMobileNumberUseCaseImpl_Factory implements Factory<UpdateMobileNumberUseCaseImpl> {
  private final Provider<RemoteAccount> remoteAccountProvider;

  public UpdateMobileNumberUseCaseImpl_Factory(Provider<RemoteAccount> remoteAccountProvider) {
    this.remoteAccountProvider = remoteAccountProvider;
  }

  @Override
  public UpdateMobileNumberUseCaseImpl get() {
    return newInstance(remoteAccountProvider.get());
  }

  public static UpdateMobileNumberUseCaseImpl_Factory create(
      Provider<RemoteAccount> remoteAccountProvider) {
    return new UpdateMobileNumberUseCaseImpl_Factory(remoteAccountProvider);
  }

  /**
   * Static, so callers that already hold a RemoteAccount can construct the use case without a
   * provider.
   */
  public static UpdateMobileNumberUseCaseImpl newInstance(RemoteAccount remoteAccount) {
    return new UpdateMobileNumberUseCaseImpl(remoteAccount);
  }
}
