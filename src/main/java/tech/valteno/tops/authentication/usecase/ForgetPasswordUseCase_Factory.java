/*
 * Builds ForgetPasswordUseCase objects from a TopsUserServiceProvider and an APIErrorProvider,
 * resolving both each time get runs.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.TopsUserServiceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPasswordUseCase_Factory implements Factory<ForgetPasswordUseCase> {
  // Uses the same TopsUserServiceProvider type as AutoLoginUseCase_Factory, unlike
  // ResetPasswordUseCase_Factory, which takes UserServiceProvider.
  private final Provider<TopsUserServiceProvider> topsUserServiceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public ForgetPasswordUseCase_Factory(Provider<TopsUserServiceProvider> topsUserServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.topsUserServiceProvider = topsUserServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  // Fetches the service provider, then the error provider, and constructs a new use case; no
  // instance is kept between calls.
  @Override
  public ForgetPasswordUseCase get() {
    return newInstance(topsUserServiceProvider.get(), apiErrorProvider.get());
  }

  // Stores the two providers without resolving them.
  public static ForgetPasswordUseCase_Factory create(
      Provider<TopsUserServiceProvider> topsUserServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new ForgetPasswordUseCase_Factory(topsUserServiceProvider, apiErrorProvider);
  }

  // Constructor call for code that already holds both values.
  public static ForgetPasswordUseCase newInstance(TopsUserServiceProvider topsUserServiceProvider,
      APIErrorProvider apiErrorProvider) {
    return new ForgetPasswordUseCase(topsUserServiceProvider, apiErrorProvider);
  }
}
