/*
 * Creates PrimeMembershipDetailViewModel instances from six providers. get() reads each provider
 * once and passes the values to newInstance, which calls the view model's constructor; create only
 * wraps the providers. Nothing is cached, so every get() builds a new view model. The argument
 * order of newInstance must match the view model's constructor. Adding a dependency there means
 * adding a field, a constructor parameter, a create parameter and a newInstance argument here,
 * each in the same position.
 */
package tech.valteno.tops.prime.fragment.membership;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.AutoRenewalStatusAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.prime.fragment.membership.usecase.LoadMinimumOrderCostUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;
import tech.valteno.tops.prime.usecase.LoadPrimeFaqListUseCase;

/**
 * Both metadata annotations are empty: the view model binding has no scope and no qualifier, and
 * get() returns a fresh instance on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeMembershipDetailViewModel_Factory implements Factory<PrimeMembershipDetailViewModel> {
    // Application is held as a provider like the others, so it is resolved only when get() runs,
    // not when the factory is built.
    private final Provider<Application> applicationProvider;

    private final Provider<LoadMinimumOrderCostUseCase> loadMinimumOrderCostUseCaseProvider;

    private final Provider<TopsPrimeProvider> topsPrimeProviderProvider;

    private final Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider;

    private final Provider<AutoRenewalStatusAnalyticEventUseCase> autoRenewalStatusAnalyticEventUseCaseProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    // Stores the six providers only; building the factory triggers no dependency lookups.
    public PrimeMembershipDetailViewModel_Factory(Provider<Application> applicationProvider,
                                                  Provider<LoadMinimumOrderCostUseCase> loadMinimumOrderCostUseCaseProvider,
                                                  Provider<TopsPrimeProvider> topsPrimeProviderProvider,
                                                  Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider,
                                                  Provider<AutoRenewalStatusAnalyticEventUseCase> autoRenewalStatusAnalyticEventUseCaseProvider,
                                                  Provider<SchedulersFacade> schedulersFacadeProvider) {
        this.applicationProvider = applicationProvider;
        this.loadMinimumOrderCostUseCaseProvider = loadMinimumOrderCostUseCaseProvider;
        this.topsPrimeProviderProvider = topsPrimeProviderProvider;
        this.loadPrimeFaqListUseCaseProvider = loadPrimeFaqListUseCaseProvider;
        this.autoRenewalStatusAnalyticEventUseCaseProvider = autoRenewalStatusAnalyticEventUseCaseProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    // Calls get() on the providers left to right, in the order of newInstance's parameters. If one
    // throws, the ones after it are not read and no view model is made.
    @Override
    public PrimeMembershipDetailViewModel get() {
        return newInstance(applicationProvider.get(), loadMinimumOrderCostUseCaseProvider.get(),
                topsPrimeProviderProvider.get(), loadPrimeFaqListUseCaseProvider.get(),
                autoRenewalStatusAnalyticEventUseCaseProvider.get(), schedulersFacadeProvider.get());
    }

    // Static entry point matching the constructor's parameter order; it adds no checks.
    public static PrimeMembershipDetailViewModel_Factory create(Provider<Application> applicationProvider,
                                                                Provider<LoadMinimumOrderCostUseCase> loadMinimumOrderCostUseCaseProvider,
                                                                Provider<TopsPrimeProvider> topsPrimeProviderProvider,
                                                                Provider<LoadPrimeFaqListUseCase> loadPrimeFaqListUseCaseProvider,
                                                                Provider<AutoRenewalStatusAnalyticEventUseCase> autoRenewalStatusAnalyticEventUseCaseProvider,
                                                                Provider<SchedulersFacade> schedulersFacadeProvider) {
        return new PrimeMembershipDetailViewModel_Factory(applicationProvider,
                loadMinimumOrderCostUseCaseProvider, topsPrimeProviderProvider, loadPrimeFaqListUseCaseProvider, autoRenewalStatusAnalyticEventUseCaseProvider, schedulersFacadeProvider);
    }

    // Lets callers build the view model from ready values without going through the providers.
    // get() uses it too, so both paths share the same constructor call.
    public static PrimeMembershipDetailViewModel newInstance(Application application,
                                                             LoadMinimumOrderCostUseCase loadMinimumOrderCostUseCase,
                                                             TopsPrimeProvider topsPrimeProvider,
                                                             LoadPrimeFaqListUseCase loadPrimeFaqListUseCase, AutoRenewalStatusAnalyticEventUseCase autoRenewalStatusAnalyticEventUseCase, SchedulersFacade schedulersFacade) {
        return new PrimeMembershipDetailViewModel(application, loadMinimumOrderCostUseCase, topsPrimeProvider, loadPrimeFaqListUseCase, autoRenewalStatusAnalyticEventUseCase, schedulersFacade);
    }
}
