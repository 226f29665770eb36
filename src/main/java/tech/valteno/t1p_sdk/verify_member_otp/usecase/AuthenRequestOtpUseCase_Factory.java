/*
 * Creates AuthenRequestOtpUseCase objects for the dependency graph. get() takes a
 * T1PServiceProvider from the stored Provider and hands it to newInstance, which calls the use
 * case's constructor. The static create and newInstance give callers the same construction without
 * keeping this object.
 */
package tech.valteno.t1p_sdk.verify_member_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenRequestOtpUseCase_Factory implements Factory<AuthenRequestOtpUseCase> {
  private final Provider<T1PServiceProvider> t1pServiceProvider;

  public AuthenRequestOtpUseCase_Factory(Provider<T1PServiceProvider> t1pServiceProvider) {
    this.t1pServiceProvider = t1pServiceProvider;
  }

  @Override
  public AuthenRequestOtpUseCase get() {
    // There is no caching, so each call yields a separate use case.
    return newInstance(t1pServiceProvider.get());
  }

  public static AuthenRequestOtpUseCase_Factory create(
      Provider<T1PServiceProvider> t1pServiceProvider) {
    return new AuthenRequestOtpUseCase_Factory(t1pServiceProvider);
  }

  public static AuthenRequestOtpUseCase newInstance(T1PServiceProvider t1pServiceProvider) {
    return new AuthenRequestOtpUseCase(t1pServiceProvider);
  }
}
