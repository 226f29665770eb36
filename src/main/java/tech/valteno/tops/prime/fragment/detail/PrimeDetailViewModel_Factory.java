/*
 * Creates PrimeDetailViewModel instances from six providers: the Application; three loading use
 * cases for CMS content, the prime FAQ list and product detail; the prime provider; and the
 * schedulers facade. get() resolves each provider once, in constructor order, and passes the
 * values to newInstance, which calls the view model constructor. Nothing is cached here, so each
 * get() returns a new view model. create() is the static way to build the factory, and newInstance
 * serves callers that already hold all six dependencies.
 */
package tech.valteno.tops.prime.fragment.detail;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.usecase.LoadCmsContentUseCase;
import tech.valteno.tops.detail.usecase.LoadProductDetailUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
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
public final class PrimeDetailViewModel_Factory implements Factory<PrimeDetailViewModel> {
  // Providers are stored unresolved; the use cases are only built when a view model is requested
  // through get().
  private final Provider<Application> applicationProvider;

  private final Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider;

  private final Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider;

  private final Provider<LoadProductDetailUseCase> loadProductDetailUseCaseProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PrimeDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider,
      Provider<LoadProductDetailUseCase> loadProductDetailUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadCmsContentUseCaseProvider = loadCmsContentUseCaseProvider;
    this.loadPrimeFaqListUseCaseProvider = loadPrimeFaqListUseCaseProvider;
    this.loadProductDetailUseCaseProvider = loadProductDetailUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PrimeDetailViewModel get() {
    // Every call resolves all six providers and builds a new view model; keeping a single view
    // model per screen is left to whatever calls get().
    return newInstance(applicationProvider.get(), loadCmsContentUseCaseProvider.get(), loadPrimeFaqListUseCaseProvider.get(), loadProductDetailUseCaseProvider.get(), topsPrimeProvider.get(), schedulersFacadeProvider.get());
  }

  public static PrimeDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadCmsContentUseCase> loadCmsContentUseCaseProvider,
      Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider,
      Provider<LoadProductDetailUseCase> loadProductDetailUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PrimeDetailViewModel_Factory(applicationProvider, loadCmsContentUseCaseProvider, loadPrimeFaqListUseCaseProvider, loadProductDetailUseCaseProvider, topsPrimeProvider, schedulersFacadeProvider);
  }

  // The parameter order must match the PrimeDetailViewModel constructor, because the arguments are
  // passed straight through by position.
  public static PrimeDetailViewModel newInstance(Application application,
      LoadCmsContentUseCase loadCmsContentUseCase,
      LoadPrimeFaqListUseCase loadPrimeFaqListUseCase,
      LoadProductDetailUseCase loadProductDetailUseCase, TopsPrimeProvider topsPrimeProvider,
      SchedulersFacade schedulersFacade) {
    return new PrimeDetailViewModel(application, loadCmsContentUseCase, loadPrimeFaqListUseCase, loadProductDetailUseCase, topsPrimeProvider, schedulersFacade);
  }
}
