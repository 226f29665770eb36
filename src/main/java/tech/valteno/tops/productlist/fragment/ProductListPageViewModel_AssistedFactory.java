/*
 * Creates the product list page's view model by combining a SavedStateHandle, passed in at
 * creation time, with dependencies that are held as injected providers. The constructor only
 * stores the ten providers. Each call to create asks every provider for an instance and passes
 * them, in a fixed order and together with the handle, to the view model's constructor.
 */
package tech.valteno.tops.productlist.fragment;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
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
 * Builds the view model from the injected dependencies and a SavedStateHandle supplied by the
 * caller.
 */
public final class ProductListPageViewModel_AssistedFactory implements ProductListPageViewModel.Factory {
  /**
   * These are providers rather than instances, so nothing is resolved until create runs. Whether a
   * get returns a shared or a fresh object depends on how that binding is scoped.
   */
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

  /**
   * The handle is not among the injected arguments. It reaches the view model only through create,
   * so one factory can serve view models that each have their own saved state.
   */
  @Inject
  public ProductListPageViewModel_AssistedFactory(Provider<Application> application,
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

  @Override
  public ProductListPageViewModel create(SavedStateHandle savedStateHandle) {
    // The argument order must match the view model constructor: application, then the handle, then
    // the rest in this sequence. Every get is called again on each create, so two view models may
    // receive different instances of an unscoped dependency.
    return new ProductListPageViewModel(application.get(), savedStateHandle,
        loadTrackingInfoUseCase.get(), instantSearchAnalyticEventUseCase.get(),
        advertisingIdInfoManager.get(), newProductListDataSourceFactory.get(),
        preferenceProvider.get(), schedulersFacade.get(), remoteConfigProvider.get(),
        insightsAnalyticManager.get(), userProfileProvider.get());
  }
}
