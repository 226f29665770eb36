/*
 * Produces RecoveryViewModel instances in two steps. First it calls the constructor with the
 * application, the mobile and email enquiry use cases, the country-list use case and the
 * schedulers facade. Then it sets the t1PAPIErrorProvider field through
 * RecoveryViewModel_MembersInjector. Because the error provider arrives as a field rather than a
 * constructor argument, it is unset while the constructor runs and is filled in before get()
 * returns.
 */
package tech.valteno.t1p_sdk.recovery;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryEmailUseCase;
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryMobileUseCase;
import tech.valteno.t1p_sdk.recovery.usecase.LoadMobileCountryListUseCase;

public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EnquiryMobileUseCase> enquiryMobileUseCaseProvider;

  private final Provider<EnquiryEmailUseCase> enquiryEmailUseCaseProvider;

  private final Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Kept apart from the constructor dependencies because it is only used for field injection after
   * construction.
   */
  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  public RecoveryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnquiryMobileUseCase> enquiryMobileUseCaseProvider,
      Provider<EnquiryEmailUseCase> enquiryEmailUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    this.applicationProvider = applicationProvider;
    this.enquiryMobileUseCaseProvider = enquiryMobileUseCaseProvider;
    this.enquiryEmailUseCaseProvider = enquiryEmailUseCaseProvider;
    this.loadMobileCountryListUseCaseProvider = loadMobileCountryListUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public RecoveryViewModel get() {
    // Five of the six providers are resolved here, in constructor order. The error provider is
    // resolved separately below.
    RecoveryViewModel instance = newInstance(applicationProvider.get(), enquiryMobileUseCaseProvider.get(), enquiryEmailUseCaseProvider.get(), loadMobileCountryListUseCaseProvider.get(), schedulersFacadeProvider.get());
    // Runs after construction, so code in the RecoveryViewModel constructor cannot read
    // t1PAPIErrorProvider. The field is set before the instance leaves this method.
    RecoveryViewModel_MembersInjector.injectT1PAPIErrorProvider(instance, apiErrorProvider.get());
    return instance;
  }

  public static RecoveryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EnquiryMobileUseCase> enquiryMobileUseCaseProvider,
      Provider<EnquiryEmailUseCase> enquiryEmailUseCaseProvider,
      Provider<LoadMobileCountryListUseCase> loadMobileCountryListUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider) {
    return new RecoveryViewModel_Factory(applicationProvider, enquiryMobileUseCaseProvider, enquiryEmailUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulersFacadeProvider, apiErrorProvider);
  }

  /**
   * Calls only the constructor, so a view model created through newInstance alone leaves
   * t1PAPIErrorProvider as the constructor left it until injectT1PAPIErrorProvider or
   * injectMembers is called.
   */
  public static RecoveryViewModel newInstance(Application application,
      EnquiryMobileUseCase enquiryMobileUseCase, EnquiryEmailUseCase enquiryEmailUseCase,
      LoadMobileCountryListUseCase loadMobileCountryListUseCase,
      T1PSchedulersFacade schedulersFacade) {
    return new RecoveryViewModel(application, enquiryMobileUseCase, enquiryEmailUseCase, loadMobileCountryListUseCase, schedulersFacade);
  }
}
