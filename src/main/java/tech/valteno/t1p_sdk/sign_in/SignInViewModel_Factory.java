/*
 * Builds SignInViewModel for Dagger in two steps. First it uses constructor injection with the
 * application, the mobile and e-mail sign-in use cases, the country-list loader and the schedulers
 * facade. Then it fills the API error provider field through SignInViewModel_MembersInjector. Each
 * get() call asks every provider again, so whether dependencies are shared depends on how the
 * providers are scoped, not on this factory.
 */
package tech.valteno.t1p_sdk.sign_in;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.sign_in.usecase.LoadMobileCountryListUseCase;
import tech.valteno.t1p_sdk.sign_in.usecase.SignInEMailUseCase;
import tech.valteno.t1p_sdk.sign_in.usecase.SignInMobileUseCase;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SignInMobileUseCase> signInMobileUseCaseProvider;

  private final Provider<SignInEMailUseCase> signInEMailUseCaseProvider;

  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * This is not a constructor argument. It is used only after construction, to fill the view
   * model's injected field.
   */
  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  public SignInViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SignInMobileUseCase> signInMobileUseCaseProvider,
      Provider<SignInEMailUseCase> signInEMailUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    this.applicationProvider = applicationProvider;
    this.signInMobileUseCaseProvider = signInMobileUseCaseProvider;
    this.signInEMailUseCaseProvider = signInEMailUseCaseProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public SignInViewModel get() {
    // Provider order here must match the SignInViewModel constructor's parameter order. The five
    // types all differ, so a mismatch fails to compile rather than silently swapping arguments.
    SignInViewModel instance = newInstance(applicationProvider.get(), signInMobileUseCaseProvider.get(), signInEMailUseCaseProvider.get(), loadMobileCountryListUseCaseProvider.get(), schedulersFacadeProvider.get());
    // This runs after the constructor, so the constructor and initializer code still see
    // t1PAPIErrorProvider unset. Anything that relies on it must run later.
    SignInViewModel_MembersInjector.injectT1PAPIErrorProvider(instance, apiErrorProvider.get());
    return instance;
  }

  public static SignInViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SignInMobileUseCase> signInMobileUseCaseProvider,
      Provider<SignInEMailUseCase> signInEMailUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    return new SignInViewModel_Factory(applicationProvider, signInMobileUseCaseProvider, signInEMailUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulersFacadeProvider, apiErrorProvider);
  }

  /**
   * Builds the view model without field injection. A caller using this directly must set
   * t1PAPIErrorProvider itself, for example through
   * SignInViewModel_MembersInjector.injectT1PAPIErrorProvider.
   */
  public static SignInViewModel newInstance(Application application,
      SignInMobileUseCase signInMobileUseCase, SignInEMailUseCase signInEMailUseCase,
      LoadMobileCountryListUseCase loadMobileCountryListUsecase,
      T1PSchedulersFacade schedulersFacade) {
    return new SignInViewModel(application, signInMobileUseCase, signInEMailUseCase, loadMobileCountryListUsecase, schedulersFacade);
  }
}
