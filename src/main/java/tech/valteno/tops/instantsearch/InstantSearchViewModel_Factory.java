/*
 * Builds InstantSearchViewModel instances from nineteen providers. The constructor only stores
 * these providers. Each get() resolves every provider once and passes the results, in a fixed
 * order, to the static newInstance, which calls the view model's constructor. The inputs are a
 * data source factory, schedulers, remote config and feature flags, recent-keyword use cases, and
 * several analytics use cases and managers. No view model is cached, so each get() returns a new
 * object.
 */
package tech.valteno.tops.instantsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.FilterEngagementUseCase;
import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.SearchResultsAnalyticsUseCase;
import tech.valteno.tops.analytics.usecase.SearchSuggestionAnalyticsEventUseCase;
import tech.valteno.tops.analytics.usecase.SearchSuggestionClickAnalyticsEventUseCase;
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.instantsearch.datasource.InstantSearchDataSourceFactory;
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager;
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager;
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase;
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase;
import tech.valteno.tops.search_suggestion.usecase.ClearAllRecentSearchKeywordsUseCase;
import tech.valteno.tops.search_suggestion.usecase.LoadAllRecentSearchKeywordsUseCase;
import tech.valteno.tops.search_suggestion.usecase.UpdateRecentlySearchKeyword;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantSearchViewModel_Factory implements Factory<InstantSearchViewModel> {
  /**
   * Resolved only when get() runs, so creating this factory does not create the data source
   * factory.
   */
  private final Provider<InstantSearchDataSourceFactory> dataSourceFactory;

  private final Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase;

  private final Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase;

  private final Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCase;

  private final Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCase;

  private final Provider<AdvertisingIdInfoManager> advertisingIdInfoManager;

  /**
   * Provides the schedulers object to each new view model. Whether separate view models share one
   * instance depends on how this provider is bound.
   */
  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<InsightsAnalyticManager> insightsAnalyticManager;

  /**
   * Remote config and feature flags arrive as two separate dependencies, each resolved on every
   * get().
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * The next three providers are the recent-keyword use cases: loading all keywords, updating one,
   * and clearing all. They are passed in that order.
   */
  private final Provider<LoadAllRecentSearchKeywordsUseCase> loadAllRecentSearchKeywordsUseCase;

  private final Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeyword;

  private final Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCase;

  /**
   * The remaining providers are analytics use cases. Each parameter has a distinct type, so a
   * reordering that does not match the constructor fails to compile rather than passing the wrong
   * object.
   */
  private final Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCase;

  private final Provider<SearchResultsAnalyticsUseCase> searchResultsAnalyticsUseCase;

  private final Provider<SearchSuggestionAnalyticsEventUseCase> searchSuggestionAnalyticsEventUseCase;

  private final Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCase;

  private final Provider<SearchSuggestionClickAnalyticsEventUseCase> searchSuggestionClickAnalyticsEventUseCase;

  /**
   * This is the last constructor argument. Adding a dependency to the view model means adding a
   * provider here and extending the constructor, create, get and newInstance in the same position.
   */
  private final Provider<FilterEngagementUseCase> filterEngagementUseCase;

  /**
   * Stores the nineteen references without calling get() on any of them. Null providers are not
   * checked here and would only fail later, inside get().
   */
  public InstantSearchViewModel_Factory(Provider<InstantSearchDataSourceFactory> dataSourceFactory,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase,
      Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase,
      Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCase,
      Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCase,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManager,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<InsightsAnalyticManager> insightsAnalyticManager,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<LoadAllRecentSearchKeywordsUseCase> loadAllRecentSearchKeywordsUseCase,
      Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeyword,
      Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCase,
      Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCase,
      Provider<SearchResultsAnalyticsUseCase> searchResultsAnalyticsUseCase,
      Provider<SearchSuggestionAnalyticsEventUseCase> searchSuggestionAnalyticsEventUseCase,
      Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCase,
      Provider<SearchSuggestionClickAnalyticsEventUseCase> searchSuggestionClickAnalyticsEventUseCase,
      Provider<FilterEngagementUseCase> filterEngagementUseCase) {
    this.dataSourceFactory = dataSourceFactory;
    this.instantSearchAnalyticEventUseCase = instantSearchAnalyticEventUseCase;
    this.loadTrackingInfoUseCase = loadTrackingInfoUseCase;
    this.loadCategorySearchProductUseCase = loadCategorySearchProductUseCase;
    this.searchAnalyticEventUseCase = searchAnalyticEventUseCase;
    this.advertisingIdInfoManager = advertisingIdInfoManager;
    this.schedulersFacade = schedulersFacade;
    this.insightsAnalyticManager = insightsAnalyticManager;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.loadAllRecentSearchKeywordsUseCase = loadAllRecentSearchKeywordsUseCase;
    this.updateRecentlySearchKeyword = updateRecentlySearchKeyword;
    this.clearAllRecentSearchKeywordsUseCase = clearAllRecentSearchKeywordsUseCase;
    this.productClickAnalyticEventUseCase = productClickAnalyticEventUseCase;
    this.searchResultsAnalyticsUseCase = searchResultsAnalyticsUseCase;
    this.searchSuggestionAnalyticsEventUseCase = searchSuggestionAnalyticsEventUseCase;
    this.viewProductListAnalyticUseCase = viewProductListAnalyticUseCase;
    this.searchSuggestionClickAnalyticsEventUseCase = searchSuggestionClickAnalyticsEventUseCase;
    this.filterEngagementUseCase = filterEngagementUseCase;
  }

  /**
   * Each call resolves all nineteen providers in field order and builds a fresh view model. If a
   * provider throws, no view model is built and the exception propagates. Any objects already
   * resolved in that call are simply left unused.
   */
  @Override
  public InstantSearchViewModel get() {
    // The arguments are evaluated left to right, so dataSourceFactory is resolved first and
    // filterEngagementUseCase last.
    return newInstance(dataSourceFactory.get(), instantSearchAnalyticEventUseCase.get(), loadTrackingInfoUseCase.get(), loadCategorySearchProductUseCase.get(), searchAnalyticEventUseCase.get(), advertisingIdInfoManager.get(), schedulersFacade.get(), insightsAnalyticManager.get(), remoteConfigProvider.get(), featureFlagProvider.get(), loadAllRecentSearchKeywordsUseCase.get(), updateRecentlySearchKeyword.get(), clearAllRecentSearchKeywordsUseCase.get(), productClickAnalyticEventUseCase.get(), searchResultsAnalyticsUseCase.get(), searchSuggestionAnalyticsEventUseCase.get(), viewProductListAnalyticUseCase.get(), searchSuggestionClickAnalyticsEventUseCase.get(), filterEngagementUseCase.get());
  }

  /**
   * Static entry point that forwards its nineteen providers to the constructor in the same order.
   * Each call returns a new factory.
   */
  public static InstantSearchViewModel_Factory create(
      Provider<InstantSearchDataSourceFactory> dataSourceFactory,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCase,
      Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCase,
      Provider<LoadCategorySearchProductUseCase> loadCategorySearchProductUseCase,
      Provider<SearchAnalyticEventUseCase> searchAnalyticEventUseCase,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManager,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<InsightsAnalyticManager> insightsAnalyticManager,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<LoadAllRecentSearchKeywordsUseCase> loadAllRecentSearchKeywordsUseCase,
      Provider<UpdateRecentlySearchKeyword> updateRecentlySearchKeyword,
      Provider<ClearAllRecentSearchKeywordsUseCase> clearAllRecentSearchKeywordsUseCase,
      Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCase,
      Provider<SearchResultsAnalyticsUseCase> searchResultsAnalyticsUseCase,
      Provider<SearchSuggestionAnalyticsEventUseCase> searchSuggestionAnalyticsEventUseCase,
      Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCase,
      Provider<SearchSuggestionClickAnalyticsEventUseCase> searchSuggestionClickAnalyticsEventUseCase,
      Provider<FilterEngagementUseCase> filterEngagementUseCase) {
    return new InstantSearchViewModel_Factory(dataSourceFactory, instantSearchAnalyticEventUseCase, loadTrackingInfoUseCase, loadCategorySearchProductUseCase, searchAnalyticEventUseCase, advertisingIdInfoManager, schedulersFacade, insightsAnalyticManager, remoteConfigProvider, featureFlagProvider, loadAllRecentSearchKeywordsUseCase, updateRecentlySearchKeyword, clearAllRecentSearchKeywordsUseCase, productClickAnalyticEventUseCase, searchResultsAnalyticsUseCase, searchSuggestionAnalyticsEventUseCase, viewProductListAnalyticUseCase, searchSuggestionClickAnalyticsEventUseCase, filterEngagementUseCase);
  }

  /**
   * Builds the view model directly from objects that are already resolved, with no Provider
   * involved. Every call uses new, so every call yields a new instance.
   */
  public static InstantSearchViewModel newInstance(
      InstantSearchDataSourceFactory dataSourceFactory,
      InstantSearchAnalyticEventUseCase instantSearchAnalyticEventUseCase,
      LoadTrackingInfoUseCase loadTrackingInfoUseCase,
      LoadCategorySearchProductUseCase loadCategorySearchProductUseCase,
      SearchAnalyticEventUseCase searchAnalyticEventUseCase,
      AdvertisingIdInfoManager advertisingIdInfoManager, SchedulersFacade schedulersFacade,
      InsightsAnalyticManager insightsAnalyticManager, RemoteConfigProvider remoteConfigProvider,
      FeatureFlagProvider featureFlagProvider,
      LoadAllRecentSearchKeywordsUseCase loadAllRecentSearchKeywordsUseCase,
      UpdateRecentlySearchKeyword updateRecentlySearchKeyword,
      ClearAllRecentSearchKeywordsUseCase clearAllRecentSearchKeywordsUseCase,
      ProductClickAnalyticEventUseCase productClickAnalyticEventUseCase,
      SearchResultsAnalyticsUseCase searchResultsAnalyticsUseCase,
      SearchSuggestionAnalyticsEventUseCase searchSuggestionAnalyticsEventUseCase,
      ViewProductListAnalyticUseCase viewProductListAnalyticUseCase,
      SearchSuggestionClickAnalyticsEventUseCase searchSuggestionClickAnalyticsEventUseCase,
      FilterEngagementUseCase filterEngagementUseCase) {
    // The argument list mirrors the InstantSearchViewModel constructor. Any change to that
    // constructor's parameters must be matched here, or this call stops compiling.
    return new InstantSearchViewModel(dataSourceFactory, instantSearchAnalyticEventUseCase, loadTrackingInfoUseCase, loadCategorySearchProductUseCase, searchAnalyticEventUseCase, advertisingIdInfoManager, schedulersFacade, insightsAnalyticManager, remoteConfigProvider, featureFlagProvider, loadAllRecentSearchKeywordsUseCase, updateRecentlySearchKeyword, clearAllRecentSearchKeywordsUseCase, productClickAnalyticEventUseCase, searchResultsAnalyticsUseCase, searchSuggestionAnalyticsEventUseCase, viewProductListAnalyticUseCase, searchSuggestionClickAnalyticsEventUseCase, filterEngagementUseCase);
  }
}
