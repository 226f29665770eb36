/*
 * Builds VerifyMemberViewModel objects from twelve dependencies. The factory holds one provider
 * per constructor argument. get() reads all twelve in a fixed order and passes the values to
 * newInstance, which calls the view model constructor with them in that same order. The
 * constructor and create only store providers, so nothing is built until get() runs, and each
 * get() call returns a new view model.
 */
package tech.valteno.t1p_sdk.verify_member;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.GetConsentContentUseCase;
import tech.valteno.t1p_sdk.base.usecase.LoadCountryCodeListUseCase;
import tech.valteno.t1p_sdk.base.usecase.LoadMobileCountryListUseCase;
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledForeignerUseCase;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledThaiUseCase;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyInitiateUseCase;

public final class VerifyMemberViewModel_Factory implements Factory<VerifyMemberViewModel> {
  /**
   * Application passed as the first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The Thai and foreigner fulfilled-verification use cases have separate providers, and both are
   * read on every get() call.
   */
  private final Provider<VerifyFulfilledThaiUseCase> verifyFulfilledThaiUseCaseProvider;

  private final Provider<VerifyFulfilledForeignerUseCase> verifyFulfilledForeignerUseCaseProvider;

  /**
   * This and the next two fields supply list-loading use cases for mobile countries, country codes
   * and nationalities, read in that order.
   */
  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<LoadCountryCodeListUseCase> loadCountryCodeListUseCaseProvider;

  private final Provider<LoadNationalityListUseCase> loadNationalityListUseCaseProvider;

  /**
   * The preference provider and the token management provider are handed to the view model as they
   * are.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  /**
   * Use case for starting verification, read after the token manager and before the consent use
   * case.
   */
  private final Provider<VerifyInitiateUseCase> verifyInitiateUseCaseProvider;

  /**
   * Supplies the consent content use case.
   */
  private final Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider;

  /**
   * The API error provider and the scheduler facade are the last two arguments, in that order.
   */
  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the twelve providers without calling any of them.
   */
  public VerifyMemberViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VerifyFulfilledThaiUseCase> verifyFulfilledThaiUseCaseProvider,
      Provider<VerifyFulfilledForeignerUseCase> verifyFulfilledForeignerUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<LoadCountryCodeListUseCase> loadCountryCodeListUseCaseProvider,
      Provider<LoadNationalityListUseCase> loadNationalityListUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<VerifyInitiateUseCase> verifyInitiateUseCaseProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.verifyFulfilledThaiUseCaseProvider = verifyFulfilledThaiUseCaseProvider;
    this.verifyFulfilledForeignerUseCaseProvider = verifyFulfilledForeignerUseCaseProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.loadCountryCodeListUseCaseProvider = loadCountryCodeListUseCaseProvider;
    this.loadNationalityListUseCaseProvider = loadNationalityListUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.verifyInitiateUseCaseProvider = verifyInitiateUseCaseProvider;
    this.getConsentContentUseCaseProvider = getConsentContentUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyMemberViewModel get() {
    // Each provider is read exactly once, in constructor-argument order; if any read throws, no
    // view model is created and the exception reaches the caller.
    return newInstance(applicationProvider.get(), verifyFulfilledThaiUseCaseProvider.get(), verifyFulfilledForeignerUseCaseProvider.get(), loadMobileCountryListUseCaseProvider.get(), loadCountryCodeListUseCaseProvider.get(), loadNationalityListUseCaseProvider.get(), preferenceProvider.get(), tokenManagementProvider.get(), verifyInitiateUseCaseProvider.get(), getConsentContentUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static route to the constructor, taking the same twelve providers in the same order.
   */
  public static VerifyMemberViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VerifyFulfilledThaiUseCase> verifyFulfilledThaiUseCaseProvider,
      Provider<VerifyFulfilledForeignerUseCase> verifyFulfilledForeignerUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<LoadCountryCodeListUseCase> loadCountryCodeListUseCaseProvider,
      Provider<LoadNationalityListUseCase> loadNationalityListUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<VerifyInitiateUseCase> verifyInitiateUseCaseProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyMemberViewModel_Factory(applicationProvider, verifyFulfilledThaiUseCaseProvider, verifyFulfilledForeignerUseCaseProvider, loadMobileCountryListUseCaseProvider, loadCountryCodeListUseCaseProvider, loadNationalityListUseCaseProvider, preferenceProvider, tokenManagementProvider, verifyInitiateUseCaseProvider, getConsentContentUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved; get()
   * funnels through here, so any change to the constructor call applies to both paths.
   */
  public static VerifyMemberViewModel newInstance(Application application,
      VerifyFulfilledThaiUseCase verifyFulfilledThaiUseCase,
      VerifyFulfilledForeignerUseCase verifyFulfilledForeignerUseCase,
      LoadMobileCountryListUseCase loadMobileCountryListUseCase,
      LoadCountryCodeListUseCase loadCountryCodeListUseCase,
      LoadNationalityListUseCase loadNationalityListUseCase,
      PreferenceProvider preferenceProvider, T1PTokenManagementProvider tokenManagementProvider,
      VerifyInitiateUseCase verifyInitiateUseCase,
      GetConsentContentUseCase getConsentContentUseCase, T1PAPIErrorProvider apiErrorProvider,
      T1PSchedulersFacade schedulersFacade) {
    return new VerifyMemberViewModel(application, verifyFulfilledThaiUseCase, verifyFulfilledForeignerUseCase, loadMobileCountryListUseCase, loadCountryCodeListUseCase, loadNationalityListUseCase, preferenceProvider, tokenManagementProvider, verifyInitiateUseCase, getConsentContentUseCase, apiErrorProvider, schedulersFacade);
  }
}
