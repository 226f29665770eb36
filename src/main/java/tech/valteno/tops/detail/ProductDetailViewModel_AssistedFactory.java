/*
 * Stands as ProductDetailViewModel.Factory, joining the one SavedStateHandle that exists only at
 * creation time with the objects the injection graph supplies. The constructor only stores one
 * Provider for each of the view model's other dependencies. Nothing is resolved until create runs,
 * and create resolves each provider once. The factory keeps no other state, so one instance can
 * serve any number of create calls.
 */
package tech.valteno.tops.detail;

import javax.inject.Inject;
import javax.inject.Provider;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.ShareAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.ViewItemAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.detail.usecase.CreateBranchLinkUseCase;
import tech.valteno.tops.detail.usecase.GenerateBranchUniversalObjectUseCase;
import tech.valteno.tops.detail.usecase.LoadProductDetailUseCase;
import tech.valteno.tops.detail.usecase.LoadStrainerPDPRecommendedProductUseCase;
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager;
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;
import tech.valteno.tops.productlist.usecase.LoadProductByPromotionNoUseCase;
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase;

/**
 * Builds a ProductDetailViewModel from the caller's arguments plus its injected dependencies, each read
 * from its provider on every create call.
 */
public final class ProductDetailViewModel_AssistedFactory implements ProductDetailViewModel.Factory {
  /**
   * Providers rather than instances put off every lookup to create. A binding without a scope then
   * yields a fresh object for each view model, while a scoped binding returns its shared instance.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<LoadProductDetailUseCase> loadProductDetailUseCaseProvider;
  private final Provider<LoadStrainerPDPRecommendedProductUseCase> loadStrainerPDPRecommendedProductUseCaseProvider;
  private final Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCaseProvider;
  private final Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider;
  private final Provider<GenerateBranchUniversalObjectUseCase> generateBranchUniversalObjectUseCaseProvider;
  private final Provider<CreateBranchLinkUseCase> createBranchLinkUseCaseProvider;
  private final Provider<AnalyticsProvider> analyticsProviderProvider;
  private final Provider<SchedulersFacade> schedulersFacadeProvider;
  private final Provider<FeatureFlagProvider> featureFlagProviderProvider;
  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;
  private final Provider<ViewItemAnalyticEventUseCase> viewItemAnalyticEventUseCaseProvider;
  private final Provider<ShareAnalyticUseCase> shareAnalyticUseCaseProvider;
  private final Provider<UserProfileProvider> userProfileProviderProvider;
  private final Provider<InsightsAnalyticManager> insightsAnalyticManagerProvider;
  private final Provider<ProvideUserIdManager> provideUserIdManagerProvider;
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  @Inject
  public ProductDetailViewModel_AssistedFactory(
      Provider<Application> applicationProvider,
      Provider<LoadProductDetailUseCase> loadProductDetailUseCaseProvider,
      Provider<LoadStrainerPDPRecommendedProductUseCase> loadStrainerPDPRecommendedProductUseCaseProvider,
      Provider<LoadTrackingInfoUseCase> loadTrackingInfoUseCaseProvider,
      Provider<LoadProductByPromotionNoUseCase> loadProductByPromotionNoUseCaseProvider,
      Provider<GenerateBranchUniversalObjectUseCase> generateBranchUniversalObjectUseCaseProvider,
      Provider<CreateBranchLinkUseCase> createBranchLinkUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<ViewItemAnalyticEventUseCase> viewItemAnalyticEventUseCaseProvider,
      Provider<ShareAnalyticUseCase> shareAnalyticUseCaseProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<InsightsAnalyticManager> insightsAnalyticManagerProvider,
      Provider<ProvideUserIdManager> provideUserIdManagerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    // No provider is called here, so building the factory creates none of the dependencies.
    this.applicationProvider = applicationProvider;
    this.loadProductDetailUseCaseProvider = loadProductDetailUseCaseProvider;
    this.loadStrainerPDPRecommendedProductUseCaseProvider = loadStrainerPDPRecommendedProductUseCaseProvider;
    this.loadTrackingInfoUseCaseProvider = loadTrackingInfoUseCaseProvider;
    this.loadProductByPromotionNoUseCaseProvider = loadProductByPromotionNoUseCaseProvider;
    this.generateBranchUniversalObjectUseCaseProvider = generateBranchUniversalObjectUseCaseProvider;
    this.createBranchLinkUseCaseProvider = createBranchLinkUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.viewItemAnalyticEventUseCaseProvider = viewItemAnalyticEventUseCaseProvider;
    this.shareAnalyticUseCaseProvider = shareAnalyticUseCaseProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.insightsAnalyticManagerProvider = insightsAnalyticManagerProvider;
    this.provideUserIdManagerProvider = provideUserIdManagerProvider;
    // This is the last assignment. The object holds the 17 provider fields and nothing more.
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
  }

  /**
   * The caller supplies only the SavedStateHandle, and everything else comes from the stored
   * providers.
   */
  @Override
  public ProductDetailViewModel create(SavedStateHandle savedStateHandle) {
    // Arguments are positional. The application comes first, then the caller's savedStateHandle,
    // then the other 16 dependencies in field order. If the view model's constructor changes its
    // parameter order, this call must follow it, or same-typed neighbours could be swapped without
    // a compile error. One create call makes exactly 17 get calls, one on each provider.
    return new ProductDetailViewModel(applicationProvider.get(), savedStateHandle, loadProductDetailUseCaseProvider.get(), loadStrainerPDPRecommendedProductUseCaseProvider.get(), loadTrackingInfoUseCaseProvider.get(), loadProductByPromotionNoUseCaseProvider.get(), generateBranchUniversalObjectUseCaseProvider.get(), createBranchLinkUseCaseProvider.get(), analyticsProviderProvider.get(), schedulersFacadeProvider.get(), featureFlagProviderProvider.get(), remoteConfigProviderProvider.get(), viewItemAnalyticEventUseCaseProvider.get(), shareAnalyticUseCaseProvider.get(), userProfileProviderProvider.get(), insightsAnalyticManagerProvider.get(), provideUserIdManagerProvider.get(), coroutineDispatcherProviderProvider.get());
  }
}
