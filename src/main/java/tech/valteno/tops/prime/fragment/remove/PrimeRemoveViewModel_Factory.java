/*
 * Builds PrimeRemoveViewModel objects for Dagger from four dependencies: the Application, a CMS
 * content loading use case, the TopsPrimeProvider and a SchedulersFacade. create stores the four
 * providers, and each get() reads one value from each and forwards them to newInstance.
 * newInstance then calls the view model constructor with the values in that same order.
 */
package tech.valteno.tops.prime.fragment.remove;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.usecase.LoadCmsContentUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class PrimeRemoveViewModel_Factory implements Factory<PrimeRemoveViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider;

  // This binding is recorded with Singleton scope in TopsPrimeProvider_Factory, so view models
  // built here can receive the same TopsPrimeProvider object.
  private final Provider<TopsPrimeProvider> topsPrimeProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PrimeRemoveViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadCmsContentUseCaseProvider = loadCmsContentUseCaseProvider;
    this.topsPrimeProviderProvider = topsPrimeProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PrimeRemoveViewModel get() {
    // Every call creates a new view model; whether its dependencies are shared between calls
    // depends only on the providers passed in.
    return newInstance(applicationProvider.get(), loadCmsContentUseCaseProvider.get(), topsPrimeProviderProvider.get(), schedulersFacadeProvider.get());
  }

  public static PrimeRemoveViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PrimeRemoveViewModel_Factory(applicationProvider, loadCmsContentUseCaseProvider, topsPrimeProviderProvider, schedulersFacadeProvider);
  }

  // Lets code that already holds the four values build the view model without providers; the
  // argument order must match the constructor.
  public static PrimeRemoveViewModel newInstance(Application application,
      LoadCmsContentUseCase loadCmsContentUseCase, TopsPrimeProvider topsPrimeProvider,
      SchedulersFacade schedulersFacade) {
    return new PrimeRemoveViewModel(application, loadCmsContentUseCase, topsPrimeProvider, schedulersFacade);
  }
}
