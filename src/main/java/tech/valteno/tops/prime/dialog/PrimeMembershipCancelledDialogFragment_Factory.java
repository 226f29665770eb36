/*
 * Creates PrimeMembershipCancelledDialogFragment instances with their dependencies filled in. The
 * factory holds four providers; get() builds an empty fragment through newInstance, then asks each
 * provider for a value and writes it into the fragment. Three of the values go into fields shared
 * with the base dialog through BaseDialogFragment_MembersInjector, and the view-model factory goes
 * in through this fragment's own members injector. A fragment from newInstance alone has none of
 * these fields set; only the one returned by get() is complete.
 */
package tech.valteno.tops.prime.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.BaseDialogFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeMembershipCancelledDialogFragment_Factory implements Factory<PrimeMembershipCancelledDialogFragment> {
  /**
   * Providers are stored rather than values, so each dependency is requested only when get()
   * builds a fragment.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrimeMembershipCancelledDialogFragment_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static PrimeMembershipCancelledDialogFragment_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrimeMembershipCancelledDialogFragment_Factory(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider);
  }

  /**
   * Uses the no-argument constructor and injects nothing; callers must fill the fields themselves.
   */
  public static PrimeMembershipCancelledDialogFragment newInstance() {
    return new PrimeMembershipCancelledDialogFragment();
  }

  @Override
  public PrimeMembershipCancelledDialogFragment get() {
    // The fragment has to exist before any field can be written; base-class fields are set before
    // the fragment's own field, matching the order used by its members injector.
    PrimeMembershipCancelledDialogFragment instance = newInstance();
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    PrimeMembershipCancelledDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }
}
