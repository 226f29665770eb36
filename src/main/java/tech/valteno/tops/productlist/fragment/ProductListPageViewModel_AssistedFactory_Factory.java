/*
 * Creates ProductListPageViewModel_AssistedFactory objects, each built from the same ten
 * Providers. These cover the Application, tracking and analytics use cases, the product-list data
 * source factory, preferences, schedulers, remote config and the user profile. No provider is
 * resolved here: the Providers are passed on as they are, so when each dependency is obtained is
 * up to the assisted factory. create builds this factory, get() produces an assisted factory, and
 * newInstance lets other code build one directly without this class.
 */
package tech.valteno.tops.productlist.fragment;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager;
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager;
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase;
import tech.valteno.tops.productlist.datasource.NewProductListDataSourceFactory;
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase;

/**
 * Holds one Provider per assisted-factory constructor argument, ten in all, and keeps no other
 * state.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageViewModel_AssistedFactory_Factory implements Factory<ProductListPageViewModel_AssistedFactory> {
    private final Provider<Application> application;

    private final Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase;

    private final Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase;

    private final Provider<AdvertisingIdInfoManager> advertisingIdInfoManager;

    private final Provider<NewProductListDataSourceFactory> newProductListDataSourceFactory;

    private final Provider<PreferenceProvider> preferenceProvider;

    private final Provider<SchedulersFacade> schedulersFacade;

    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    private final Provider<InsightsAnalyticManager> insightsAnalyticManager;

    private final Provider<UserProfileProvider> userProfileProvider;

    // The parameter order must match create and newInstance. All ten element types are distinct,
    // so passing them in the wrong order to create or newInstance would be a compile error rather
    // than a silent mix-up.
    public ProductListPageViewModel_AssistedFactory_Factory(Provider<Application> application,
            Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase,
            Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase,
            Provider<AdvertisingIdInfoManager> advertisingIdInfoManager,
            Provider<NewProductListDataSourceFactory> newProductListDataSourceFactory,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<SchedulersFacade> schedulersFacade,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<InsightsAnalyticManager> insightsAnalyticManager,
            Provider<UserProfileProvider> userProfileProvider) {
        this.application = application;
        this.loadTrackingInfoUseCase = loadTrackingInfoUseCase;
        this.instantSearchAnalyticEventUseCase = instantSearchAnalyticEventUseCase;
        this.advertisingIdInfoManager = advertisingIdInfoManager;
        this.newProductListDataSourceFactory = newProductListDataSourceFactory;
        this.preferenceProvider = preferenceProvider;
        this.schedulersFacade = schedulersFacade;
        this.remoteConfigProvider = remoteConfigProvider;
        this.insightsAnalyticManager = insightsAnalyticManager;
        this.userProfileProvider = userProfileProvider;
    }

    // Builds a new ProductListPageViewModel_AssistedFactory on every call and caches nothing.
    // Because none of the providers' get() methods are called here, calling this method has no
    // effect on the dependency graph.
    @Override
    public ProductListPageViewModel_AssistedFactory get() {
        return newInstance(application, loadTrackingInfoUseCase, instantSearchAnalyticEventUseCase, advertisingIdInfoManager, newProductListDataSourceFactory, preferenceProvider, schedulersFacade, remoteConfigProvider, insightsAnalyticManager, userProfileProvider);
    }

    // Passes its arguments straight to the constructor in the same order.
    public static ProductListPageViewModel_AssistedFactory_Factory create(
            Provider<Application> application,
            Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase,
            Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase,
            Provider<AdvertisingIdInfoManager> advertisingIdInfoManager,
            Provider<NewProductListDataSourceFactory> newProductListDataSourceFactory,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<SchedulersFacade> schedulersFacade,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<InsightsAnalyticManager> insightsAnalyticManager,
            Provider<UserProfileProvider> userProfileProvider) {
        return new ProductListPageViewModel_AssistedFactory_Factory(application, loadTrackingInfoUseCase, instantSearchAnalyticEventUseCase, advertisingIdInfoManager, newProductListDataSourceFactory, preferenceProvider, schedulersFacade, remoteConfigProvider, insightsAnalyticManager, userProfileProvider);
    }

    // Static entry point that builds the assisted factory from bare Providers, so code holding the
    // providers can construct one without creating this factory. The arguments keep the same order
    // as the fields above.
    public static ProductListPageViewModel_AssistedFactory newInstance(
            Provider<Application> application,
            Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase,
            Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase,
            Provider<AdvertisingIdInfoManager> advertisingIdInfoManager,
            Provider<NewProductListDataSourceFactory> newProductListDataSourceFactory,
            Provider<PreferenceProvider> preferenceProvider,
            Provider<SchedulersFacade> schedulersFacade,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<InsightsAnalyticManager> insightsAnalyticManager,
            Provider<UserProfileProvider> userProfileProvider) {
        return new ProductListPageViewModel_AssistedFactory(application, loadTrackingInfoUseCase, instantSearchAnalyticEventUseCase, advertisingIdInfoManager, newProductListDataSourceFactory, preferenceProvider, schedulersFacade, remoteConfigProvider, insightsAnalyticManager, userProfileProvider);
    }
}
