/*
 * Supplies UpdateTokenUseCase objects to Dagger. The factory holds a Provider of
 * T1PTokenManagementProvider. get() resolves it and hands the token manager to newInstance, which
 * calls the constructor, so each call yields a new use case.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;

public final class UpdateTokenUseCase_Factory implements Factory<UpdateTokenUseCase> {
  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  public UpdateTokenUseCase_Factory(Provider<T1PTokenManagementProvider> tokenManagementProvider) {
    this.tokenManagementProvider = tokenManagementProvider;
  }

  @Override
  public UpdateTokenUseCase get() {
    return newInstance(tokenManagementProvider.get());
  }

  public static UpdateTokenUseCase_Factory create(
      Provider<T1PTokenManagementProvider> tokenManagementProvider) {
    return new UpdateTokenUseCase_Factory(tokenManagementProvider);
  }

  /**
   * Builds the use case from a token manager the caller already holds. No Provider is needed.
   */
  public static UpdateTokenUseCase newInstance(
      T1PTokenManagementProvider tokenManagementProvider) {
    return new UpdateTokenUseCase(tokenManagementProvider);
  }
}
