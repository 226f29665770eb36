/*
 * Fills three fields of a BaseDialogFragment: injectMembers resolves a SchedulersFacade, a
 * FirebaseAnalytics client and an Epoxy model preloader from the held providers, in that order,
 * and each static setter assigns one field directly. Unlike the other base injectors in this
 * package, no DispatchingAndroidInjector is set here.
 */
package tech.valteno.tops.base;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.epoxy.EpoxyBaseModel;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The provider's three type arguments must equal those of the epoxyModelPreloader field exactly,
   * since Java generics are invariant and a preloader typed on a subclass of EpoxyBaseModel would
   * not be assignable.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  public BaseDialogFragment_MembersInjector(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider) {
    return new BaseDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider);
  }

  /**
   * One get() per provider on every call; fields are written in the order schedulersFacade,
   * firebaseAnalytics, epoxyModelPreloader, and a throw from a later get() leaves the earlier
   * fields set.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseDialogFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseDialogFragment instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseDialogFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(BaseDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Assigns the field directly, so epoxyModelPreloader in BaseDialogFragment must stay non-private
   * and reachable from this package.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseDialogFragment.epoxyModelPreloader")
  public static void injectEpoxyModelPreloader(BaseDialogFragment instance,
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
    instance.epoxyModelPreloader = epoxyModelPreloader;
  }
}
