/*
 * Assembles RegisterUseCase objects from four dependencies: the user and site service providers,
 * an UpdateConsentUseCase and a PreferenceProvider. The factory keeps only the Provider handles.
 * get() resolves all four and passes them by position to newInstance, which calls the
 * RegisterUseCase constructor; newInstance can also be used alone when the four values are already
 * at hand.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;
import tech.valteno.tops.base.provider.TopsUserServiceProvider;
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<TopsUserServiceProvider> userServiceProvider;

  private final Provider<TopsSiteServiceProvider> siteServiceProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCase;

  private final Provider<PreferenceProvider> preferenceProvider;

  public RegisterUseCase_Factory(Provider<TopsUserServiceProvider> userServiceProvider,
      Provider<TopsSiteServiceProvider> siteServiceProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCase,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.updateConsentUseCase = updateConsentUseCase;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RegisterUseCase get() {
    // The four get() calls run left to right in the listed order. If one throws, the later ones
    // are never resolved and no use case is built.
    return newInstance(userServiceProvider.get(), siteServiceProvider.get(), updateConsentUseCase.get(), preferenceProvider.get());
  }

  public static RegisterUseCase_Factory create(
      Provider<TopsUserServiceProvider> userServiceProvider,
      Provider<TopsSiteServiceProvider> siteServiceProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCase,
      Provider<PreferenceProvider> preferenceProvider) {
    return new RegisterUseCase_Factory(userServiceProvider, siteServiceProvider, updateConsentUseCase, preferenceProvider);
  }

  public static RegisterUseCase newInstance(TopsUserServiceProvider userServiceProvider,
      TopsSiteServiceProvider siteServiceProvider, UpdateConsentUseCase updateConsentUseCase,
      PreferenceProvider preferenceProvider) {
    // The argument order must match the constructor; the four types are distinct, so a mismatch
    // fails to compile instead of wiring the wrong object.
    return new RegisterUseCase(userServiceProvider, siteServiceProvider, updateConsentUseCase, preferenceProvider);
  }
}
