/*
 * Creates RedemptionVerifyUseCase objects for Dagger from a stored Provider of
 * T1PMemberServiceProvider. Each get() resolves the provider and hands the member service to
 * newInstance, which invokes the constructor. create is the static way to build this factory.
 */
package tech.valteno.t1p_sdk.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider;

public final class RedemptionVerifyUseCase_Factory implements Factory<RedemptionVerifyUseCase> {
  private final Provider<T1PMemberServiceProvider> memberServiceProvider;

  public RedemptionVerifyUseCase_Factory(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public RedemptionVerifyUseCase get() {
    // The member service is fetched at call time, not when the factory is built.
    return newInstance(memberServiceProvider.get());
  }

  public static RedemptionVerifyUseCase_Factory create(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    return new RedemptionVerifyUseCase_Factory(memberServiceProvider);
  }

  public static RedemptionVerifyUseCase newInstance(T1PMemberServiceProvider memberServiceProvider) {
    return new RedemptionVerifyUseCase(memberServiceProvider);
  }
}
