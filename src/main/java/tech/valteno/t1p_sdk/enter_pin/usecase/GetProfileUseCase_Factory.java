/*
 * Creates GetProfileUseCase instances for Dagger, each wrapping a T1PMemberServiceProvider fetched
 * from the injected provider.
 */
package tech.valteno.t1p_sdk.enter_pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<T1PMemberServiceProvider> memberServiceProvider;

  public GetProfileUseCase_Factory(Provider<T1PMemberServiceProvider> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // A fresh use case is built on every call. Nothing here caches it, so reuse can only come from
    // the component's binding for GetProfileUseCase.
    return newInstance(memberServiceProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    return new GetProfileUseCase_Factory(memberServiceProvider);
  }

  /**
   * Accepts a resolved member service rather than a Provider, and simply calls the
   * GetProfileUseCase constructor.
   */
  public static GetProfileUseCase newInstance(T1PMemberServiceProvider memberServiceProvider) {
    return new GetProfileUseCase(memberServiceProvider);
  }
}
