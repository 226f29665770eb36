/*
 * Creates GetProfileUseCase objects for the OTP flow from a T1PMemberServiceProvider, which is
 * fetched from the injected provider on each get(); this class is distinct from the same-named
 * factory in the enter_password package.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<T1PMemberServiceProvider> memberServiceProvider;

  public GetProfileUseCase_Factory(Provider<T1PMemberServiceProvider> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  public static GetProfileUseCase_Factory create(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    return new GetProfileUseCase_Factory(memberServiceProvider);
  }

  public static GetProfileUseCase newInstance(T1PMemberServiceProvider memberServiceProvider) {
    return new GetProfileUseCase(memberServiceProvider);
  }

  @Override
  public GetProfileUseCase get() {
    // Each call builds a new use case; whether the member service is shared across calls depends
    // on how its own provider is bound.
    return newInstance(memberServiceProvider.get());
  }
}
