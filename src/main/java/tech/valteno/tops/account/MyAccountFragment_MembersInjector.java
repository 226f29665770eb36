/*
 * Fills the injectable fields of an existing MyAccountFragment from twenty Providers that a Dagger
 * component passes in through create or the constructor. injectMembers resolves each Provider and
 * writes the results in a fixed order. The twelve fields the fragment inherits from its base class
 * go first, through the static helpers of BaseFragment_MembersInjector. The eight fields declared
 * for the account screen follow, through this class's own static helpers. The Providers are stored
 * once and reused by every call to injectMembers, so one injector can serve any number of fragment
 * instances.
 */
package tech.valteno.tops.account;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.account.controller.MyAccountController;
import tech.valteno.tops.account.controller.decorations.MyAccountDividerItemDecoration;
import tech.valteno.tops.account.controller.decorations.MyAccountSpacesItemDecoration;
import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * Follows Dagger's MembersInjector contract: it never constructs the fragment, it only populates
 * an instance that already exists, so it has to run before the fragment reads any field it sets.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  /**
   * Supplies the injector the base class uses for child fragments; like the eleven Providers after
   * it, its value lands in a field inherited from the base fragment rather than one
   * MyAccountFragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source for the base class field mUserProfileProvider. It is kept apart from
   * userProfileProviderInjection, which fills the fragment's own userProfileProvider field; each
   * is resolved on its own, so the two fields hold the same object only if the bindings behind
   * them return it.
   */
  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<StoreConfigProvider> storeConfigProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<MyAccountController> mControllerProvider;

  /**
   * The only Provider handed to the fragment as it is, without calling get(); see injectMembers.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<MyAccountDividerItemDecoration> mDividerItemDecorationProvider;

  private final Provider<MyAccountSpacesItemDecoration> mSpacesItemDecorationProvider;

  private final Provider<ColorDrawable> swipeDeleteBackgroundProvider;

  private final Provider<Drawable> swipeDeleteIconProvider;

  private final Provider<HandleErrorInterceptor> handleErrorInterceptorProvider;

  /**
   * Second UserProfileProvider source, used only for the userProfileProvider field that
   * MyAccountFragment declares itself.
   */
  private final Provider<UserProfileProvider> userProfileProviderInjection;

  /**
   * Stores the Providers without calling any of them, so building the injector creates no
   * dependencies; each is resolved only when injectMembers runs. Order matters because several
   * parameters share a type: swapping userProfileProviderProvider and userProfileProviderInjection
   * would still compile but fill the wrong fields.
   */
  public MyAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<MyAccountController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MyAccountDividerItemDecoration> mDividerItemDecorationProvider,
      Provider<MyAccountSpacesItemDecoration> mSpacesItemDecorationProvider,
      Provider<ColorDrawable> swipeDeleteBackgroundProvider, Provider<Drawable> swipeDeleteIconProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<UserProfileProvider> userProfileProviderInjection) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.storeConfigProviderProvider = storeConfigProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.mControllerProvider = mControllerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mDividerItemDecorationProvider = mDividerItemDecorationProvider;
    this.mSpacesItemDecorationProvider = mSpacesItemDecorationProvider;
    this.swipeDeleteBackgroundProvider = swipeDeleteBackgroundProvider;
    this.swipeDeleteIconProvider = swipeDeleteIconProvider;
    this.handleErrorInterceptorProvider = handleErrorInterceptorProvider;
    this.userProfileProviderInjection = userProfileProviderInjection;
  }

  /**
   * Static entry point for the component; it forwards every argument unchanged and in the same
   * order to the constructor and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MyAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<StoreConfigProvider> storeConfigProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<MyAccountController> mControllerProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MyAccountDividerItemDecoration> mDividerItemDecorationProvider,
      Provider<MyAccountSpacesItemDecoration> mSpacesItemDecorationProvider,
      Provider<ColorDrawable> swipeDeleteBackgroundProvider, Provider<Drawable> swipeDeleteIconProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<UserProfileProvider> userProfileProviderInjection) {
    return new MyAccountFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider, analyticsProviderProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProviderProvider, storeConfigProviderProvider, remoteConfigProviderProvider, fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider, mControllerProvider, mLayoutManagerProvider, mDividerItemDecorationProvider, mSpacesItemDecorationProvider, swipeDeleteBackgroundProvider, swipeDeleteIconProvider, handleErrorInterceptorProvider, userProfileProviderInjection);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Base class fields are written first. The BaseFragment_MembersInjector helpers are static and
    // take the instance as an argument, so they work on this subclass without a separate base
    // injector object.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // Uses userProfileProviderProvider; the fragment's own userProfileProvider field gets its
    // value from a different Provider in the last step of this method.
    BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProviderProvider.get());
    BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProviderProvider.get());
    BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
    BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
    // From here on the fields belong to MyAccountFragment itself; the Provider is resolved now, so
    // the fragment keeps one controller for its lifetime unless it is injected again.
    injectMController(instance, mControllerProvider.get());
    // Passes the Provider itself, not an instance, so the fragment can call get() whenever it
    // needs a layout manager. RecyclerView.setLayoutManager throws if given a LinearLayoutManager
    // still attached to another RecyclerView, so reusing a single instance across two RecyclerView
    // objects would fail.
    injectMLayoutManagerProvider(instance, mLayoutManagerProvider);
    injectMDividerItemDecoration(instance, mDividerItemDecorationProvider.get());
    injectMSpacesItemDecoration(instance, mSpacesItemDecorationProvider.get());
    injectSwipeDeleteBackground(instance, swipeDeleteBackgroundProvider.get());
    injectSwipeDeleteIcon(instance, swipeDeleteIconProvider.get());
    injectHandleErrorInterceptor(instance, handleErrorInterceptorProvider.get());
    // Last write; it draws on userProfileProviderInjection, not the Provider used for the base
    // class field above.
    injectUserProfileProvider(instance, userProfileProviderInjection.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.mController")
  public static void injectMController(MyAccountFragment instance, MyAccountController mController) {
    instance.mController = mController;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(MyAccountFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    // Stores the Provider; how often get() is called, and so how many layout managers are made, is
    // left to the fragment.
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.mDividerItemDecoration")
  public static void injectMDividerItemDecoration(MyAccountFragment instance,
      MyAccountDividerItemDecoration mDividerItemDecoration) {
    // Unlike the layout manager, the decoration is a single resolved instance that stays in the
    // field until the next injection.
    instance.mDividerItemDecoration = mDividerItemDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.mSpacesItemDecoration")
  public static void injectMSpacesItemDecoration(MyAccountFragment instance,
      MyAccountSpacesItemDecoration mSpacesItemDecoration) {
    instance.mSpacesItemDecoration = mSpacesItemDecoration;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.swipeDeleteBackground")
  public static void injectSwipeDeleteBackground(MyAccountFragment instance,
      ColorDrawable swipeDeleteBackground) {
    instance.swipeDeleteBackground = swipeDeleteBackground;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.swipeDeleteIcon")
  public static void injectSwipeDeleteIcon(MyAccountFragment instance, Drawable swipeDeleteIcon) {
    instance.swipeDeleteIcon = swipeDeleteIcon;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.handleErrorInterceptor")
  public static void injectHandleErrorInterceptor(MyAccountFragment instance,
      HandleErrorInterceptor handleErrorInterceptor) {
    instance.handleErrorInterceptor = handleErrorInterceptor;
  }

  @InjectedFieldSignature("tech.valteno.tops.account.MyAccountFragment.userProfileProvider")
  public static void injectUserProfileProvider(MyAccountFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
