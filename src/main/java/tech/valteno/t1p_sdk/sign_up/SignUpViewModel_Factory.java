/*
 * Builds SignUpViewModel for Dagger through constructor injection alone. get() resolves the
 * application, the API error provider, the sign-up country-list loader, the mobile and e-mail
 * sign-up use cases, the initiate use case and the schedulers facade, then passes them to
 * newInstance. There is no member-injection step, unlike the sign-in view model factory, because
 * the error provider is a constructor argument here.
 */
package tech.valteno.t1p_sdk.sign_up;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.sign_up.usecase.InitiateUseCase;
import tech.valteno.t1p_sdk.sign_up.usecase.LoadMobileCountryListUseCase;
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpEMailUseCase;
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpMobileUseCase;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  /**
   * This is the sign_up package's LoadMobileCountryListUseCase. It is a different type from the
   * sign_in one with the same simple name, so the import decides which factory Dagger pairs with
   * it.
   */
  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<SignUpMobileUseCase> signUpMobileUseCaseProvider;

  private final Provider<SignUpEMailUseCase> signUpEMailUseCaseProvider;

  private final Provider<InitiateUseCase> initiateUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public SignUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<SignUpMobileUseCase> signUpMobileUseCaseProvider,
      Provider<SignUpEMailUseCase> signUpEMailUseCaseProvider,
      Provider<InitiateUseCase> initiateUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.signUpMobileUseCaseProvider = signUpMobileUseCaseProvider;
    this.signUpEMailUseCaseProvider = signUpEMailUseCaseProvider;
    this.initiateUseCaseProvider = initiateUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are resolved left to right in constructor order. Each call asks all seven again,
    // so a new view model is produced every time, and sharing of dependencies rests on the
    // providers' scopes.
    return newInstance(applicationProvider.get(), apiErrorProvider.get(), loadMobileCountryListUseCaseProvider.get(), signUpMobileUseCaseProvider.get(), signUpEMailUseCaseProvider.get(), initiateUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<SignUpMobileUseCase> signUpMobileUseCaseProvider,
      Provider<SignUpEMailUseCase> signUpEMailUseCaseProvider,
      Provider<InitiateUseCase> initiateUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new SignUpViewModel_Factory(applicationProvider, apiErrorProvider, loadMobileCountryListUseCaseProvider, signUpMobileUseCaseProvider, signUpEMailUseCaseProvider, initiateUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Lets a caller that holds concrete dependencies build the view model without providers. The
   * argument order must mirror the SignUpViewModel constructor, and since all seven types differ,
   * reordering breaks compilation rather than swapping values.
   */
  public static SignUpViewModel newInstance(Application application,
      T1PAPIErrorProvider t1PAPIErrorProvider,
      LoadMobileCountryListUseCase loadMobileCountryListUseCase,
      SignUpMobileUseCase signUpMobileUseCase, SignUpEMailUseCase signUpEMailUseCase,
      InitiateUseCase initiateUseCase, T1PSchedulersFacade schedulersFacade) {
    return new SignUpViewModel(application, t1PAPIErrorProvider, loadMobileCountryListUseCase, signUpMobileUseCase, signUpEMailUseCase, initiateUseCase, schedulersFacade);
  }
}
