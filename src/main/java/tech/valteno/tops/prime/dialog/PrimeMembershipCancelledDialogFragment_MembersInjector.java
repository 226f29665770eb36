/*
 * Fills the injected fields of a PrimeMembershipCancelledDialogFragment that already exists,
 * rather than constructing one. injectMembers takes one value from each of four providers; it
 * writes three through BaseDialogFragment_MembersInjector and the fourth into mViewModelFactory
 * with injectMViewModelFactory. The factory for this fragment calls that same static helper, so
 * both the construct-and-inject path and the inject-only path assign the field the same way.
 */
package tech.valteno.tops.prime.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.BaseDialogFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;

@DaggerGenerated
@QualifierMetadata
public final class PrimeMembershipCancelledDialogFragment_MembersInjector implements MembersInjector<PrimeMembershipCancelledDialogFragment> {
  /**
   * Every injectMembers call asks each provider again, so injecting the same fragment twice
   * overwrites its fields with whatever the providers return the second time.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrimeMembershipCancelledDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PrimeMembershipCancelledDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrimeMembershipCancelledDialogFragment_MembersInjector(schedulersFacadeProvider, firebaseAnalyticsProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrimeMembershipCancelledDialogFragment instance) {
    // Base-class fields are written first, then the field declared on this fragment.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mViewModelFactory must be accessible from this package; a null
   * argument is stored as given. The annotation names the fully qualified field the method fills.
   */
  @InjectedFieldSignature("tech.valteno.tops.prime.dialog.PrimeMembershipCancelledDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PrimeMembershipCancelledDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
