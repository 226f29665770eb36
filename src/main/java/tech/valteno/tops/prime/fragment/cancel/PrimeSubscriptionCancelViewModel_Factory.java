/*
 * Builds PrimeSubscriptionCancelViewModel through its constructor. get() reads six providers:
 * application, user profile provider, customer data use case, quiz loading and answering use
 * cases, and schedulers facade. It passes the values to newInstance in that order, and newInstance
 * forwards them unchanged to the constructor. No instance is kept, so every get() yields a new
 * view model built from fresh provider reads. Any reuse of one view model has to come from
 * whatever holds this factory.
 */
package tech.valteno.tops.prime.fragment.cancel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.fragment.cancel.usecase.AnswerPrimeSubscriptionCancelQuizUseCase;
import tech.valteno.tops.prime.fragment.cancel.usecase.LoadPrimeSubscriptionCancelQuizUseCase;
import tech.valteno.tops.prime.fragment.membership.usecase.LoadCustomerPrimeDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSubscriptionCancelViewModel_Factory implements Factory<PrimeSubscriptionCancelViewModel> {
  // Providers are stored unread; none is consulted until get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider;

  private final Provider<LoadPrimeSubscriptionCancelQuizUseCase> loadQuizUseCaseProvider;

  private final Provider<AnswerPrimeSubscriptionCancelQuizUseCase> answerQuizUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PrimeSubscriptionCancelViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider,
      Provider<LoadPrimeSubscriptionCancelQuizUseCase> loadQuizUseCaseProvider,
      Provider<AnswerPrimeSubscriptionCancelQuizUseCase> answerQuizUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.loadCustomerPrimeDataUseCaseProvider = loadCustomerPrimeDataUseCaseProvider;
    this.loadQuizUseCaseProvider = loadQuizUseCaseProvider;
    this.answerQuizUseCaseProvider = answerQuizUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PrimeSubscriptionCancelViewModel get() {
    // Argument order matters. The load and answer quiz use cases are distinct types, so swapping
    // them would not compile, but any reorder must still follow the constructor's parameter list.
    return newInstance(applicationProvider.get(), userProfileProviderProvider.get(), loadCustomerPrimeDataUseCaseProvider.get(), loadQuizUseCaseProvider.get(), answerQuizUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  // Static constructor wrapper; it takes the providers in the constructor's order and reads none
  // of them.
  public static PrimeSubscriptionCancelViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<LoadCustomerPrimeDataUseCase> loadCustomerPrimeDataUseCaseProvider,
      Provider<LoadPrimeSubscriptionCancelQuizUseCase> loadQuizUseCaseProvider,
      Provider<AnswerPrimeSubscriptionCancelQuizUseCase> answerQuizUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PrimeSubscriptionCancelViewModel_Factory(applicationProvider, userProfileProviderProvider, loadCustomerPrimeDataUseCaseProvider, loadQuizUseCaseProvider, answerQuizUseCaseProvider, schedulersFacadeProvider);
  }

  // Lets callers with ready dependencies build the view model without providers; no argument is
  // checked, so nulls pass straight to the constructor.
  public static PrimeSubscriptionCancelViewModel newInstance(Application application,
      UserProfileProvider userProfileProvider,
      LoadCustomerPrimeDataUseCase loadCustomerPrimeDataUseCase,
      LoadPrimeSubscriptionCancelQuizUseCase loadQuizUseCase,
      AnswerPrimeSubscriptionCancelQuizUseCase answerQuizUseCase,
      SchedulersFacade schedulersFacade) {
    return new PrimeSubscriptionCancelViewModel(application, userProfileProvider, loadCustomerPrimeDataUseCase, loadQuizUseCase, answerQuizUseCase, schedulersFacade);
  }
}
