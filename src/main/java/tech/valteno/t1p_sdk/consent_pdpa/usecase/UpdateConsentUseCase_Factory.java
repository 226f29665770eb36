/*
 * Builds UpdateConsentUseCase instances by resolving the member service provider and passing that
 * value to the use case's constructor.
 */
package tech.valteno.t1p_sdk.consent_pdpa.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider;

public final class UpdateConsentUseCase_Factory implements Factory<UpdateConsentUseCase> {
  private final Provider<T1PMemberServiceProvider> memberServiceProvider;

  public UpdateConsentUseCase_Factory(Provider<T1PMemberServiceProvider> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public UpdateConsentUseCase get() {
    // Nothing is cached here. Each get() resolves the service again and builds a new use case.
    return newInstance(memberServiceProvider.get());
  }

  public static UpdateConsentUseCase_Factory create(
      Provider<T1PMemberServiceProvider> memberServiceProvider) {
    return new UpdateConsentUseCase_Factory(memberServiceProvider);
  }

  /**
   * Static path for callers that already hold a resolved service. It does no null check on the
   * argument.
   */
  public static UpdateConsentUseCase newInstance(T1PMemberServiceProvider memberServiceProvider) {
    return new UpdateConsentUseCase(memberServiceProvider);
  }
}
