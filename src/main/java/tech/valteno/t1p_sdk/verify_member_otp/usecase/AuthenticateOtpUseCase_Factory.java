/*
 * Creates AuthenticateOtpUseCase objects for the dependency graph. Each get() resolves the stored
 * T1PServiceProvider Provider again and passes the result through the static newInstance into the
 * use case's constructor. Callers that already hold a T1PServiceProvider can use newInstance
 * directly.
 */
package tech.valteno.t1p_sdk.verify_member_otp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticateOtpUseCase_Factory implements Factory<AuthenticateOtpUseCase> {
  private final Provider<T1PServiceProvider> t1pServiceProvider;

  public AuthenticateOtpUseCase_Factory(Provider<T1PServiceProvider> t1pServiceProvider) {
    this.t1pServiceProvider = t1pServiceProvider;
  }

  @Override
  public AuthenticateOtpUseCase get() {
    // Returns a fresh use case on each call, and nothing is stored between calls.
    return newInstance(t1pServiceProvider.get());
  }

  public static AuthenticateOtpUseCase_Factory create(
      Provider<T1PServiceProvider> t1pServiceProvider) {
    return new AuthenticateOtpUseCase_Factory(t1pServiceProvider);
  }

  public static AuthenticateOtpUseCase newInstance(T1PServiceProvider t1pServiceProvider) {
    return new AuthenticateOtpUseCase(t1pServiceProvider);
  }
}
