/*
 * Builds MainViewModel instances from eighteen providers. The component calls create once with a
 * provider for each dependency; each get() then pulls one value from every provider and hands them
 * all, in the same fixed order, to newInstance, which calls MainViewModel's constructor. Nothing
 * is cached, so every get() returns a new view model and asks each provider again; whether those
 * dependencies are shared depends on the providers' own scopes. newInstance can also be called
 * directly with objects already in hand.
 */
package tech.valteno.tops;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.T1VerifyLinkAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.ViewPromotionAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;
import tech.valteno.tops.detail.usecase.GetEntityProductDetailUseCase;
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase;
import tech.valteno.tops.menu.usecase.ChangeLanguageUseCase;
import tech.valteno.tops.menu.usecase.ClearFirebaseCacheUseCase;
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase;
import tech.valteno.tops.productlist.usecase.SearchProductByEntityUseCase;
import tech.valteno.tops.sort_filter.usescases.GetSelectedCategoryFilterUseCase;
import tech.valteno.tops.t1connect.usecase.TopsT1PassportAuthUseCase;

/**
 * Empty ScopeMetadata means the MainViewModel binding is unscoped, and empty QualifierMetadata
 * means no dependency carries a qualifier, so each is found by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Fields hold providers, not values, so no dependency is looked up until get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<TopsT1PassportAuthUseCase> topsT1PassportAuthUseCaseProvider;

  private final Provider<GetEntityProductDetailUseCase> getEntityProductDetailUseCaseProvider;

  private final Provider<SearchProductByEntityUseCase> searchProductByEntityUseCaseProvider;

  // This is a Provider of TopsT1APIErrorProvider: its get() yields the TopsT1APIErrorProvider
  // object itself. The same holds for remoteConfigProvider, featureFlagProvider and
  // topsT1PassportServiceProvider below.
  private final Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider;

  private final Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<GetSelectedCategoryFilterUseCase> getSelectedCategoryFilterUseCaseProvider;

  private final Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCaseProvider;

  private final Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCaseProvider;

  private final Provider<T1VerifyLinkAnalyticEventUseCase> t1VerifyLinkAnalyticEventUseCaseProvider;

  private final Provider<ViewPromotionAnalyticEventUseCase> viewPromotionAnalyticEventUseCaseProvider;

  private final Provider<ClearFirebaseCacheUseCase> clearFirebaseCacheUseCaseProvider;

  private final Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider;

  // The parameter order matches create, newInstance and MainViewModel's constructor. All eighteen
  // types differ, so a misplaced argument fails to compile instead of silently swapping two
  // dependencies.
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<TopsT1PassportAuthUseCase> topsT1PassportAuthUseCaseProvider,
      Provider<GetEntityProductDetailUseCase> getEntityProductDetailUseCaseProvider,
      Provider<SearchProductByEntityUseCase> searchProductByEntityUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetSelectedCategoryFilterUseCase> getSelectedCategoryFilterUseCaseProvider,
      Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCaseProvider,
      Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCaseProvider,
      Provider<T1VerifyLinkAnalyticEventUseCase> t1VerifyLinkAnalyticEventUseCaseProvider,
      Provider<ViewPromotionAnalyticEventUseCase> viewPromotionAnalyticEventUseCaseProvider,
      Provider<ClearFirebaseCacheUseCase> clearFirebaseCacheUseCaseProvider,
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    // Only references are stored; no provider is called during construction, so a failing
    // dependency surfaces at the first get().
    this.applicationProvider = applicationProvider;
    this.changeLanguageUseCaseProvider = changeLanguageUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.topsT1PassportAuthUseCaseProvider = topsT1PassportAuthUseCaseProvider;
    this.getEntityProductDetailUseCaseProvider = getEntityProductDetailUseCaseProvider;
    this.searchProductByEntityUseCaseProvider = searchProductByEntityUseCaseProvider;
    this.topsT1APIErrorProvider = topsT1APIErrorProvider;
    this.instantSearchAnalyticEventUseCaseProvider = instantSearchAnalyticEventUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getSelectedCategoryFilterUseCaseProvider = getSelectedCategoryFilterUseCaseProvider;
    this.viewProductListAnalyticUseCaseProvider = viewProductListAnalyticUseCaseProvider;
    this.productClickAnalyticEventUseCaseProvider = productClickAnalyticEventUseCaseProvider;
    this.t1VerifyLinkAnalyticEventUseCaseProvider = t1VerifyLinkAnalyticEventUseCaseProvider;
    this.viewPromotionAnalyticEventUseCaseProvider = viewPromotionAnalyticEventUseCaseProvider;
    this.clearFirebaseCacheUseCaseProvider = clearFirebaseCacheUseCaseProvider;
    this.topsT1PassportServiceProvider = topsT1PassportServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in declaration order.
    // If, for example, the seventh one (topsT1APIErrorProvider) throws, the remaining eleven are
    // never asked and no MainViewModel is made.
    return newInstance(applicationProvider.get(), changeLanguageUseCaseProvider.get(), updateConsentUseCaseProvider.get(), topsT1PassportAuthUseCaseProvider.get(), getEntityProductDetailUseCaseProvider.get(), searchProductByEntityUseCaseProvider.get(), topsT1APIErrorProvider.get(), instantSearchAnalyticEventUseCaseProvider.get(), remoteConfigProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get(), getSelectedCategoryFilterUseCaseProvider.get(), viewProductListAnalyticUseCaseProvider.get(), productClickAnalyticEventUseCaseProvider.get(), t1VerifyLinkAnalyticEventUseCaseProvider.get(), viewPromotionAnalyticEventUseCaseProvider.get(), clearFirebaseCacheUseCaseProvider.get(), topsT1PassportServiceProvider.get());
  }

  // Static entry point for the component; it only forwards to the constructor, so the same
  // ordering rule applies.
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<TopsT1PassportAuthUseCase> topsT1PassportAuthUseCaseProvider,
      Provider<GetEntityProductDetailUseCase> getEntityProductDetailUseCaseProvider,
      Provider<SearchProductByEntityUseCase> searchProductByEntityUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<InstantSearchAnalyticEventUseCase> instantSearchAnalyticEventUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetSelectedCategoryFilterUseCase> getSelectedCategoryFilterUseCaseProvider,
      Provider<ViewProductListAnalyticUseCase> viewProductListAnalyticUseCaseProvider,
      Provider<ProductClickAnalyticEventUseCase> productClickAnalyticEventUseCaseProvider,
      Provider<T1VerifyLinkAnalyticEventUseCase> t1VerifyLinkAnalyticEventUseCaseProvider,
      Provider<ViewPromotionAnalyticEventUseCase> viewPromotionAnalyticEventUseCaseProvider,
      Provider<ClearFirebaseCacheUseCase> clearFirebaseCacheUseCaseProvider,
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    return new MainViewModel_Factory(applicationProvider, changeLanguageUseCaseProvider, updateConsentUseCaseProvider, topsT1PassportAuthUseCaseProvider, getEntityProductDetailUseCaseProvider, searchProductByEntityUseCaseProvider, topsT1APIErrorProvider, instantSearchAnalyticEventUseCaseProvider, remoteConfigProvider, schedulersFacadeProvider, featureFlagProvider, getSelectedCategoryFilterUseCaseProvider, viewProductListAnalyticUseCaseProvider, productClickAnalyticEventUseCaseProvider, t1VerifyLinkAnalyticEventUseCaseProvider, viewPromotionAnalyticEventUseCaseProvider, clearFirebaseCacheUseCaseProvider, topsT1PassportServiceProvider);
  }

  // Takes resolved objects rather than providers, so a caller that already holds the eighteen
  // dependencies can build a MainViewModel without any Provider wrappers.
  public static MainViewModel newInstance(Application application,
      ChangeLanguageUseCase changeLanguageUseCase, UpdateConsentUseCase updateConsentUseCase,
      TopsT1PassportAuthUseCase topsT1PassportAuthUseCase,
      GetEntityProductDetailUseCase getEntityProductDetailUseCase,
      SearchProductByEntityUseCase searchProductByEntityUseCase,
      TopsT1APIErrorProvider topsT1APIErrorProvider,
      InstantSearchAnalyticEventUseCase instantSearchAnalyticEventUseCase,
      RemoteConfigProvider remoteConfigProvider, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider,
      GetSelectedCategoryFilterUseCase getSelectedCategoryFilterUseCase,
      ViewProductListAnalyticUseCase viewProductListAnalyticUseCase,
      ProductClickAnalyticEventUseCase productClickAnalyticEventUseCase,
      T1VerifyLinkAnalyticEventUseCase t1VerifyLinkAnalyticEventUseCase,
      ViewPromotionAnalyticEventUseCase viewPromotionAnalyticEventUseCase,
      ClearFirebaseCacheUseCase clearFirebaseCacheUseCase,
      TopsT1PassportServiceProvider topsT1PassportServiceProvider) {
    // Values, including nulls, pass through unchanged; any argument checks belong to
    // MainViewModel's constructor.
    return new MainViewModel(application, changeLanguageUseCase, updateConsentUseCase, topsT1PassportAuthUseCase, getEntityProductDetailUseCase, searchProductByEntityUseCase, topsT1APIErrorProvider, instantSearchAnalyticEventUseCase, remoteConfigProvider, schedulersFacade, featureFlagProvider, getSelectedCategoryFilterUseCase, viewProductListAnalyticUseCase, productClickAnalyticEventUseCase, t1VerifyLinkAnalyticEventUseCase, viewPromotionAnalyticEventUseCase, clearFirebaseCacheUseCase, topsT1PassportServiceProvider);
  }
}
