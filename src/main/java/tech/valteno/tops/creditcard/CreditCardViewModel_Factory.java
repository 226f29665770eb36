/*
 * Builds CreditCardViewModel objects from nine dependency providers. The constructor or create()
 * stores the providers without calling them. Each get() calls every provider once, in the order of
 * the CreditCardViewModel constructor's parameters, and passes the results to newInstance(), which
 * does the construction. Nothing is cached here, so two get() calls give two view models; whether
 * those share use cases or the Application depends on what the providers return. newInstance() can
 * also be called directly with ready objects, skipping the providers.
 */
package tech.valteno.tops.creditcard;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.usecase.AddCreditCardUseCase;
import tech.valteno.tops.checkout.usecase.LoadCreditCardUseCase;
import tech.valteno.tops.checkout.usecase.RemoveCreditCardUseCase;
import tech.valteno.tops.checkout.usecase.UpdateDefaultCreditCardUseCase;
import tech.valteno.tops.prime.fragment.membership.usecase.LoadCustomerPrimeDataUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  // Holds a Provider of the Application rather than the Application itself; like the other eight
  // fields, it is only resolved inside get().
  private final Provider<Application> application;

  private final Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider;

  private final Provider<AddCreditCardUseCase> addCreditCardUseCaseProvider;

  private final Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider;

  private final Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider;

  private final Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Stores the providers without calling get() on any of them, so no dependency is created when
  // the factory is built, and a provider that throws does so only on a later get().
  public CreditCardViewModel_Factory(Provider<Application> application,
      Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider,
      Provider<AddCreditCardUseCase> addCreditCardUseCaseProvider,
      Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider,
      Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider,
      Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.application = application;
    this.loadCreditCardUseCaseProvider = loadCreditCardUseCaseProvider;
    this.addCreditCardUseCaseProvider = addCreditCardUseCaseProvider;
    this.updateDefaultCreditCardUseCaseProvider = updateDefaultCreditCardUseCaseProvider;
    this.loadCustomerPrimeDataUseCaseProvider = loadCustomerPrimeDataUseCaseProvider;
    this.removeCreditCardUseCaseProvider = removeCreditCardUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Gives a fresh CreditCardViewModel on every call because newInstance() always uses new; any
  // reuse has to come from whatever wraps this factory.
  @Override
  public CreditCardViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in field order, application
    // first and schedulersFacadeProvider last; if one throws, the later ones are not called and no
    // view model is returned.
    return newInstance(application.get(), loadCreditCardUseCaseProvider.get(), addCreditCardUseCaseProvider.get(), updateDefaultCreditCardUseCaseProvider.get(), loadCustomerPrimeDataUseCaseProvider.get(), removeCreditCardUseCaseProvider.get(), topsPrimeProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  // Works like the public constructor: every call makes a new factory holding the given providers,
  // unlike the argument-free create() of the mapper factories, which returns one shared factory.
  public static CreditCardViewModel_Factory create(Provider<Application> application,
      Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider,
      Provider<AddCreditCardUseCase> addCreditCardUseCaseProvider,
      Provider<UpdateDefaultCreditCardUseCase> updateDefaultCreditCardUseCaseProvider,
      Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider,
      Provider<RemoveCreditCardUseCase> removeCreditCardUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CreditCardViewModel_Factory(application, loadCreditCardUseCaseProvider, addCreditCardUseCaseProvider, updateDefaultCreditCardUseCaseProvider, loadCustomerPrimeDataUseCaseProvider, removeCreditCardUseCaseProvider, topsPrimeProvider, userProfileProvider, schedulersFacadeProvider);
  }

  // Passes its nine arguments to the CreditCardViewModel constructor by position, so an added or
  // reordered constructor parameter has to be matched here, in get() and in both parameter lists
  // above.
  public static CreditCardViewModel newInstance(Application application,
      LoadCreditCardUseCase loadCreditCardUseCase, AddCreditCardUseCase addCreditCardUseCase,
      UpdateDefaultCreditCardUseCase updateDefaultCreditCardUseCase,
      LoadCustomerPrimeDataUseCase loadCustomerPrimeDataUseCase,
      RemoveCreditCardUseCase removeCreditCardUseCase, TopsPrimeProvider topsPrimeProvider,
      UserProfileProvider userProfileProvider, SchedulersFacade schedulersFacade) {
    return new CreditCardViewModel(application, loadCreditCardUseCase, addCreditCardUseCase, updateDefaultCreditCardUseCase, loadCustomerPrimeDataUseCase, removeCreditCardUseCase, topsPrimeProvider, userProfileProvider, schedulersFacade);
  }
}
