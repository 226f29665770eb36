/*
 * Builds SortFilterViewModel objects for Dagger from eighteen dependencies. The factory stores one
 * Provider per dependency. Each call to get asks every provider for its value and passes the
 * values to newInstance, which calls the view-model constructor directly. Because newInstance
 * always uses new, every get returns a fresh view model. Whether the dependencies inside it are
 * shared between view models is decided by how each provider behaves, not by this factory. Callers
 * that already hold the dependency objects can call newInstance themselves and skip the providers.
 */
package tech.valteno.tops.sort_filter.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.FilterApplyAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.FilterClearAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.FilterOptionAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.SortAnalyticUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase;
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase;
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager;
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase;
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct;
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByIdUseCase;
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase;
import tech.valteno.tops.productlist.usecase.LoadDeepLinkProductUseCase;
import tech.valteno.tops.sort_filter.usescases.SendAlgoliaTrackingUseCase;

/**
 * A ScopeMetadata with no value marks the binding as unscoped, and the empty QualifierMetadata
 * means no qualifier applies to any of the dependencies. Together they mean the graph gets a new
 * SortFilterViewModel each time it asks this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortFilterViewModel_Factory implements Factory<SortFilterViewModel> {
  // Supplies the Application that becomes the first constructor argument. Unlike the other fields,
  // its name has no Provider suffix, but get reads it in the same way.
  private final Provider<Application> application;

  private final Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider;

  private final Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider;

  private final Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider;

  private final Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider;

  private final Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider;

  private final Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider;

  private final Provider<SendAlgoliaTrackingUseCase> sendAlgoliaTrackingUseCaseProvider;

  private final Provider<FilterClearAnalyticUseCase> filterClearAnalyticUseCaseProvider;

  private final Provider<SortAnalyticUseCase> sortAnalyticUseCaseProvider;

  private final Provider<FilterApplyAnalyticUseCase> filterApplyAnalyticUseCaseProvider;

  private final Provider<FilterOptionAnalyticUseCase> filterOptionAnalyticUseCaseProvider;

  private final Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider;

  private final Provider<LoadAllPromotionProduct> loadAllPromotionProductUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // Only stores the eighteen providers and calls none of them. Building the factory therefore
  // creates no dependency and runs no use-case code until get is called. The parameter order here
  // must match the order used in create and in get.
  public SortFilterViewModel_Factory(Provider<Application> application,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider,
      Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider,
      Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider,
      Provider<SendAlgoliaTrackingUseCase> sendAlgoliaTrackingUseCaseProvider,
      Provider<FilterClearAnalyticUseCase> filterClearAnalyticUseCaseProvider,
      Provider<SortAnalyticUseCase> sortAnalyticUseCaseProvider,
      Provider<FilterApplyAnalyticUseCase> filterApplyAnalyticUseCaseProvider,
      Provider<FilterOptionAnalyticUseCase> filterOptionAnalyticUseCaseProvider,
      Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider,
      Provider<LoadAllPromotionProduct> loadAllPromotionProductUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.application = application;
    this.advertisingIdInfoManagerProvider = advertisingIdInfoManagerProvider;
    this.categorySearchProductUseCaseProvider = categorySearchProductUseCaseProvider;
    this.instantSearchAnalyticEventUseCaseProvider = instantSearchAnalyticEventUseCaseProvider;
    this.deepLinkProductUseCaseProvider = deepLinkProductUseCaseProvider;
    this.categoryProductByIdUseCaseProvider = categoryProductByIdUseCaseProvider;
    this.homeNewArrivalUseCaseProvider = homeNewArrivalUseCaseProvider;
    this.sendAlgoliaTrackingUseCaseProvider = sendAlgoliaTrackingUseCaseProvider;
    this.filterClearAnalyticUseCaseProvider = filterClearAnalyticUseCaseProvider;
    this.sortAnalyticUseCaseProvider = sortAnalyticUseCaseProvider;
    this.filterApplyAnalyticUseCaseProvider = filterApplyAnalyticUseCaseProvider;
    this.filterOptionAnalyticUseCaseProvider = filterOptionAnalyticUseCaseProvider;
    this.campaignProductFromRuleContextUseCaseProvider = campaignProductFromRuleContextUseCaseProvider;
    this.loadAllPromotionProductUseCaseProvider = loadAllPromotionProductUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Called each time a SortFilterViewModel is needed. It does not cache the result, so two calls
  // give two distinct view models.
  @Override
  public SortFilterViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. If one of them throws, the providers after it are never called and no view model is
    // built. The argument order must match the SortFilterViewModel constructor exactly, or
    // dependencies of compatible types could be passed to the wrong parameter.
    return newInstance(application.get(), advertisingIdInfoManagerProvider.get(), categorySearchProductUseCaseProvider.get(), instantSearchAnalyticEventUseCaseProvider.get(), deepLinkProductUseCaseProvider.get(), categoryProductByIdUseCaseProvider.get(), homeNewArrivalUseCaseProvider.get(), sendAlgoliaTrackingUseCaseProvider.get(), filterClearAnalyticUseCaseProvider.get(), sortAnalyticUseCaseProvider.get(), filterApplyAnalyticUseCaseProvider.get(), filterOptionAnalyticUseCaseProvider.get(), campaignProductFromRuleContextUseCaseProvider.get(), loadAllPromotionProductUseCaseProvider.get(), preferenceProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get(), remoteConfigProvider.get());
  }

  // Wraps the constructor and takes the same eighteen providers in the same order. It does no
  // other work, so the factory it returns is exactly what the constructor would build.
  public static SortFilterViewModel_Factory create(Provider<Application> application,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<LoadCategorySearchProductUseCase> categorySearchProductUseCaseProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<LoadDeepLinkProductUseCase> deepLinkProductUseCaseProvider,
      Provider<LoadCategoryProductByIdUseCase> categoryProductByIdUseCaseProvider,
      Provider<LoadHomeNewArrivalUseCase> homeNewArrivalUseCaseProvider,
      Provider<SendAlgoliaTrackingUseCase> sendAlgoliaTrackingUseCaseProvider,
      Provider<FilterClearAnalyticUseCase> filterClearAnalyticUseCaseProvider,
      Provider<SortAnalyticUseCase> sortAnalyticUseCaseProvider,
      Provider<FilterApplyAnalyticUseCase> filterApplyAnalyticUseCaseProvider,
      Provider<FilterOptionAnalyticUseCase> filterOptionAnalyticUseCaseProvider,
      Provider<LoadCampaignProductFromRuleContextUseCase> campaignProductFromRuleContextUseCaseProvider,
      Provider<LoadAllPromotionProduct> loadAllPromotionProductUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new SortFilterViewModel_Factory(application, advertisingIdInfoManagerProvider, categorySearchProductUseCaseProvider, instantSearchAnalyticEventUseCaseProvider, deepLinkProductUseCaseProvider, categoryProductByIdUseCaseProvider, homeNewArrivalUseCaseProvider, sendAlgoliaTrackingUseCaseProvider, filterClearAnalyticUseCaseProvider, sortAnalyticUseCaseProvider, filterApplyAnalyticUseCaseProvider, filterOptionAnalyticUseCaseProvider, campaignProductFromRuleContextUseCaseProvider, loadAllPromotionProductUseCaseProvider, preferenceProvider, userProfileProvider, schedulersFacadeProvider, remoteConfigProvider);
  }

  // Builds the view model from objects that are already resolved, with no providers involved.
  // Whatever is passed in, including null, reaches the SortFilterViewModel constructor unchanged.
  // Any checks are left to that constructor.
  public static SortFilterViewModel newInstance(Application application,
      AdvertisingIdInfoManager advertisingIdInfoManager,
      LoadCategorySearchProductUseCase categorySearchProductUseCase,
      InstantSearchAnalyticEventUseCase instantSearchAnalyticEventUseCase,
      LoadDeepLinkProductUseCase deepLinkProductUseCase,
      LoadCategoryProductByIdUseCase categoryProductByIdUseCase,
      LoadHomeNewArrivalUseCase homeNewArrivalUseCase,
      SendAlgoliaTrackingUseCase sendAlgoliaTrackingUseCase,
      FilterClearAnalyticUseCase filterClearAnalyticUseCase,
      SortAnalyticUseCase sortAnalyticUseCase,
      FilterApplyAnalyticUseCase filterApplyAnalyticUseCase,
      FilterOptionAnalyticUseCase filterOptionAnalyticUseCase,
      LoadCampaignProductFromRuleContextUseCase campaignProductFromRuleContextUseCase,
      LoadAllPromotionProduct loadAllPromotionProductUseCase, PreferenceProvider preferenceProvider,
      UserProfileProvider userProfileProvider, SchedulersFacade schedulersFacade,
      RemoteConfigProvider remoteConfigProvider) {
    return new SortFilterViewModel(application, advertisingIdInfoManager, categorySearchProductUseCase, instantSearchAnalyticEventUseCase, deepLinkProductUseCase, categoryProductByIdUseCase, homeNewArrivalUseCase, sendAlgoliaTrackingUseCase, filterClearAnalyticUseCase, sortAnalyticUseCase, filterApplyAnalyticUseCase, filterOptionAnalyticUseCase, campaignProductFromRuleContextUseCase, loadAllPromotionProductUseCase, preferenceProvider, userProfileProvider, schedulersFacade, remoteConfigProvider);
  }
}
