/*
 * Creates MyAccountViewModel instances from eleven Providers of use cases, providers and the
 * scheduler facade. The Providers come in through the constructor or create and are held
 * unresolved. Each get() resolves all eleven at that moment and hands them, in constructor order,
 * to newInstance, which calls the MyAccountViewModel constructor. Nothing is cached, so every
 * get() yields a new view model, though objects inside it may be shared when their own bindings
 * are scoped.
 */
package tech.valteno.tops.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.account.usecase.CloseAccountUseCase;
import tech.valteno.tops.account.usecase.DeleteAddressUseCase;
import tech.valteno.tops.account.usecase.LoadLocalCustomerShippingInformationUseCase;
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase;
import tech.valteno.tops.account.usecase.UpdateUserProfileUseCase;
import tech.valteno.tops.analytics.usecase.BeginCheckoutAnalyticUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.launcher.usecase.LoadProfileUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.prime.usecase.UpdateShownPrimeRenewPopupUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Every Provider field is resolved only inside get(); holding Providers rather than instances
   * lets the factory exist before any of its dependencies are created.
   */
  private final Provider<LoadProfileUseCase> loadProfileUseCaseProvider;

  private final Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider;

  private final Provider<LoadLocalCustomerShippingInformationUseCase> loadLocalCustomerShippingInformationUseCaseProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<BeginCheckoutAnalyticUseCase> beginCheckoutAnalyticUseCaseProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProviderProvider;

  private final Provider<UpdateShownPrimeRenewPopupUseCase> updateShownPrimeRenewPopupUseCaseProvider;

  private final Provider<CloseAccountUseCase> closeAccountUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FeatureFlagProvider> featureFlagProviderProvider;

  /**
   * Stores the eleven Providers in the order the MyAccountViewModel constructor expects; none is
   * invoked here and none is checked for null.
   */
  public MyAccountViewModel_Factory(Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<LoadLocalCustomerShippingInformationUseCase> loadLocalCustomerShippingInformationUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<BeginCheckoutAnalyticUseCase> beginCheckoutAnalyticUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProviderProvider,
      Provider<UpdateShownPrimeRenewPopupUseCase> updateShownPrimeRenewPopupUseCaseProvider,
      Provider<CloseAccountUseCase> closeAccountUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProviderProvider) {
    this.loadProfileUseCaseProvider = loadProfileUseCaseProvider;
    this.loadLocalProfileUseCaseProvider = loadLocalProfileUseCaseProvider;
    this.loadLocalCustomerShippingInformationUseCaseProvider = loadLocalCustomerShippingInformationUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.beginCheckoutAnalyticUseCaseProvider = beginCheckoutAnalyticUseCaseProvider;
    this.topsPrimeProviderProvider = topsPrimeProviderProvider;
    this.updateShownPrimeRenewPopupUseCaseProvider = updateShownPrimeRenewPopupUseCaseProvider;
    this.closeAccountUseCaseProvider = closeAccountUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProviderProvider = featureFlagProviderProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Arguments are evaluated left to right, so if one binding throws, the Providers after it are
    // never called and no view model is returned.
    return newInstance(loadProfileUseCaseProvider.get(), loadLocalProfileUseCaseProvider.get(), loadLocalCustomerShippingInformationUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), beginCheckoutAnalyticUseCaseProvider.get(), topsPrimeProviderProvider.get(), updateShownPrimeRenewPopupUseCaseProvider.get(), closeAccountUseCaseProvider.get(), schedulersFacadeProvider.get(), featureFlagProviderProvider.get());
  }

  /**
   * Does the same as the constructor and passes every argument through unchanged, giving a
   * component a static way to obtain the factory.
   */
  public static MyAccountViewModel_Factory create(
      Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<LoadLocalProfileUseCase> loadLocalProfileUseCaseProvider,
      Provider<LoadLocalCustomerShippingInformationUseCase> loadLocalCustomerShippingInformationUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<BeginCheckoutAnalyticUseCase> beginCheckoutAnalyticUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProviderProvider,
      Provider<UpdateShownPrimeRenewPopupUseCase> updateShownPrimeRenewPopupUseCaseProvider,
      Provider<CloseAccountUseCase> closeAccountUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProviderProvider) {
    return new MyAccountViewModel_Factory(loadProfileUseCaseProvider, loadLocalProfileUseCaseProvider, loadLocalCustomerShippingInformationUseCaseProvider, deleteAddressUseCaseProvider, updateUserProfileUseCaseProvider, beginCheckoutAnalyticUseCaseProvider, topsPrimeProviderProvider, updateShownPrimeRenewPopupUseCaseProvider, closeAccountUseCaseProvider, schedulersFacadeProvider, featureFlagProviderProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, skipping the Providers
   * entirely; get() goes through here, and any code that already holds the eleven objects can call
   * it directly.
   */
  public static MyAccountViewModel newInstance(LoadProfileUseCase loadProfileUseCase,
      LoadLocalProfileUseCase loadLocalProfileUseCase,
      LoadLocalCustomerShippingInformationUseCase loadLocalCustomerShippingInformationUseCase,
      DeleteAddressUseCase deleteAddressUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase,
      BeginCheckoutAnalyticUseCase beginCheckoutAnalyticUseCase,
      TopsPrimeProvider topsPrimeProvider,
      UpdateShownPrimeRenewPopupUseCase updateShownPrimeRenewPopupUseCase,
      CloseAccountUseCase closeAccountUseCase, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider) {
    // Arguments go to the constructor unchanged and in declaration order; any null passed in
    // reaches the view model as is.
    return new MyAccountViewModel(loadProfileUseCase, loadLocalProfileUseCase, loadLocalCustomerShippingInformationUseCase, deleteAddressUseCase, updateUserProfileUseCase, beginCheckoutAnalyticUseCase, topsPrimeProvider, updateShownPrimeRenewPopupUseCase, closeAccountUseCase, schedulersFacade, featureFlagProvider);
  }
}
