/*
 * Builds RedemptionSelectVerifyUseCase objects for Dagger. The factory keeps a Provider of
 * T1PMemberServiceProvider. get() resolves that provider and passes the member service to
 * newInstance, which calls the constructor, so every call yields a new use case.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider;

public final class RedemptionSelectVerifyUseCase_Factory implements Factory<RedemptionSelectVerifyUseCase> {
  private final Provider<T1PMemberServiceProvider> memberServiceProvider;

  public RedemptionSelectVerifyUseCase_Factory(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public RedemptionSelectVerifyUseCase get() {
    return newInstance(memberServiceProvider.get());
  }

  public static RedemptionSelectVerifyUseCase_Factory create(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    return new RedemptionSelectVerifyUseCase_Factory(memberServiceProvider);
  }

  /**
   * Constructs the use case from an already resolved member service. Dagger is not involved at
   * this point.
   */
  public static RedemptionSelectVerifyUseCase newInstance(
      T1PMemberServiceProvider memberServiceProvider) {
    return new RedemptionSelectVerifyUseCase(memberServiceProvider);
  }
}
