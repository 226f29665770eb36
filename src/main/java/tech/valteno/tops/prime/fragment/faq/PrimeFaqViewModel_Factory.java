/*
 * Builds PrimeFaqViewModel instances through its three-argument constructor, taking the
 * Application, a LoadPrimeFaqListUseCase and a SchedulersFacade from providers. Every get()
 * resolves all three providers and constructs a new view model. Keeping one instance alive across
 * calls is left to whatever calls get().
 */
package tech.valteno.tops.prime.fragment.faq;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.prime.usecase.LoadPrimeFaqListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeFaqViewModel_Factory implements Factory<PrimeFaqViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadPrimeFaqListUseCase> useCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PrimeFaqViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadPrimeFaqListUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Resolves the providers in constructor-argument order. An exception from any of them means no
  // view model is created.
  @Override
  public PrimeFaqViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static PrimeFaqViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadPrimeFaqListUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PrimeFaqViewModel_Factory(applicationProvider, useCaseProvider, schedulersFacadeProvider);
  }

  // Lets callers that already hold the three dependencies build the view model directly. The
  // argument order must match PrimeFaqViewModel's constructor, and no null check is applied to
  // these arguments.
  public static PrimeFaqViewModel newInstance(Application application,
      LoadPrimeFaqListUseCase useCase, SchedulersFacade schedulersFacade) {
    return new PrimeFaqViewModel(application, useCase, schedulersFacade);
  }
}
