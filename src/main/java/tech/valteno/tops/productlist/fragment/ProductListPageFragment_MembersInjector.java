/*
 * Fills the dependency fields of a ProductListPageFragment from a fixed set of Providers. The
 * Providers are captured once, through the constructor or create. injectMembers later resolves
 * them and writes the results into the fragment: first the inherited fields, through
 * BaseFragment_MembersInjector, then the fragment's own fields, through the static inject methods
 * below. Two of the fragment's fields receive Providers instead of values, so the fragment obtains
 * those objects itself when it calls get(). Each static inject method can also be called on its
 * own to set a single field.
 */
package tech.valteno.tops.productlist.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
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

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.manager.ManageDeeplink;
import tech.valteno.tops.base.provider.AppStateProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration;
import tech.valteno.tops.instantsearch.controller.FilterController;
import tech.valteno.tops.productlist.controller.ProductListController;

/**
 * Holds one Provider per injected field, 23 in all, and keeps no other state. One instance can
 * therefore inject any number of fragments, and each injection calls get() again on every provider
 * that is resolved here.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageFragment_MembersInjector implements MembersInjector<ProductListPageFragment> {
    // This field and the eleven below it, down to locationSettingsRequest, feed fields that
    // injectMembers sets through BaseFragment_MembersInjector. The fields after them feed fields
    // declared on ProductListPageFragment itself.
    private final Provider<FirebaseAnalytics> firebaseAnalytics;

    private final Provider<AnalyticsProvider> analyticsProvider;

    private final Provider<SchedulersFacade> schedulersFacade;

    private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader;

    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<UserProfileProvider> userProfileProvider;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    private final Provider<FusedLocationProviderClient> fusedLocationProviderClient;

    private final Provider<SettingsClient> settingsClient;

    private final Provider<LocationSettingsRequest> locationSettingsRequest;

    // Although it is declared among the base-class providers, this one is injected last, into the
    // fragment's own appStateProvider field, through injectAppStateProvider.
    private final Provider<AppStateProvider> appStateProvider;

    private final Provider<ProductListController> productListController;

    private final Provider<FilterController> filterController;

    private final Provider<SavedStateViewModelFactory> savedStateViewModelFactory;

    // Never resolved here: the Provider object itself is stored in the fragment's
    // mLayoutManagerProvider, so a GridLayoutManager is only produced when the fragment calls
    // get().
    private final Provider<GridLayoutManager> layoutManagerProvider;

    private final Provider<HomeSpacesItemDecoration> spacesDecoration;

    // Has the same type as remoteConfigProvider but is a separate provider. The base class's
    // remoteConfigProvider field and the fragment's mRemoteConfigProvider field are filled from
    // two separate get() calls, and whether those calls return the same object depends on how the
    // binding is scoped.
    private final Provider<RemoteConfigProvider> mRemoteConfigProvider;

    // Pairs with analyticsProvider in the same way: it fills the fragment's mAnalyticsProvider
    // field, while analyticsProvider fills the inherited field, each from its own get() call.
    private final Provider<AnalyticsProvider> mAnalyticsProvider;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<ManageDeeplink> manageDeeplink;

    // Like layoutManagerProvider, this is handed to the fragment unresolved, as
    // mLinearLayoutManagerProvider.
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    // The parameter order differs from the field declaration order, with childFragmentInjector
    // first and appStateProvider last. Callers rely on positions alone. RemoteConfigProvider and
    // AnalyticsProvider each appear twice, so swapping either pair would still compile but would
    // route each provider to the other field.
    public ProductListPageFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
            Provider<FirebaseAnalytics> firebaseAnalytics,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<SchedulersFacade> schedulersFacade,
            Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<FusedLocationProviderClient> fusedLocationProviderClient,
            Provider<SettingsClient> settingsClient,
            Provider<LocationSettingsRequest> locationSettingsRequest,
            Provider<ProductListController> productListController,
            Provider<FilterController> filterController,
            Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
            Provider<GridLayoutManager> layoutManagerProvider,
            Provider<HomeSpacesItemDecoration> spacesDecoration,
            Provider<RemoteConfigProvider> mRemoteConfigProvider,
            Provider<AnalyticsProvider> mAnalyticsProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<ManageDeeplink> manageDeeplink,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<AppStateProvider> appStateProvider) {
        // Only stores references and calls no get(), so building the injector creates none of the
        // dependencies. They are created when injectMembers runs.
        this.childFragmentInjector = childFragmentInjector;
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsProvider = analyticsProvider;
        this.schedulersFacade = schedulersFacade;
        this.epoxyModelPreloader = epoxyModelPreloader;
        this.viewModelFactory = viewModelFactory;
        this.userProfileProvider = userProfileProvider;
        this.storeConfigProvider = storeConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.settingsClient = settingsClient;
        this.locationSettingsRequest = locationSettingsRequest;
        this.productListController = productListController;
        this.filterController = filterController;
        this.savedStateViewModelFactory = savedStateViewModelFactory;
        this.layoutManagerProvider = layoutManagerProvider;
        this.spacesDecoration = spacesDecoration;
        this.mRemoteConfigProvider = mRemoteConfigProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.epoxyVisibilityTracker = epoxyVisibilityTracker;
        this.manageDeeplink = manageDeeplink;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.appStateProvider = appStateProvider;
    }

    // Takes the same parameters in the same order as the constructor and passes them straight
    // through, so any change to one parameter list must be made to the other as well.
    public static MembersInjector<ProductListPageFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
            Provider<FirebaseAnalytics> firebaseAnalytics,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<SchedulersFacade> schedulersFacade,
            Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloader,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<FusedLocationProviderClient> fusedLocationProviderClient,
            Provider<SettingsClient> settingsClient,
            Provider<LocationSettingsRequest> locationSettingsRequest,
            Provider<ProductListController> productListController,
            Provider<FilterController> filterController,
            Provider<SavedStateViewModelFactory> savedStateViewModelFactory,
            Provider<GridLayoutManager> layoutManagerProvider,
            Provider<HomeSpacesItemDecoration> spacesDecoration,
            Provider<RemoteConfigProvider> mRemoteConfigProvider,
            Provider<AnalyticsProvider> mAnalyticsProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<ManageDeeplink> manageDeeplink,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<AppStateProvider> appStateProvider) {
        return new ProductListPageFragment_MembersInjector(childFragmentInjector, firebaseAnalytics, analyticsProvider, schedulersFacade, epoxyModelPreloader, viewModelFactory, userProfileProvider, storeConfigProvider, remoteConfigProvider, fusedLocationProviderClient, settingsClient, locationSettingsRequest, productListController, filterController, savedStateViewModelFactory, layoutManagerProvider, spacesDecoration, mRemoteConfigProvider, mAnalyticsProvider, epoxyVisibilityTracker, manageDeeplink, linearLayoutManagerProvider, appStateProvider);
    }

    // Calls get() on 21 of the providers in sequence and writes each result into the fragment. If
    // a get() throws, the fields set before it stay set and those after it stay unset. No value is
    // null-checked, so a null from a provider is stored as it is.
    @Override
    public void injectMembers(ProductListPageFragment instance) {
        // The inherited fields are set first, through the static setters of
        // BaseFragment_MembersInjector, which perform the assignments to those fields.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacade.get());
        BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloader.get());
        BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
        BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
        BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
        BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
        BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClient.get());
        BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequest.get());
        // From here on, the fields written are declared on ProductListPageFragment. The
        // ProductListController lands in mController.
        injectMController(instance, productListController.get());
        injectFilterController(instance, filterController.get());
        injectMSavedStateViewModelFactory(instance, savedStateViewModelFactory.get());
        // Passes the Provider rather than calling get(), matching the Provider-typed field
        // mLayoutManagerProvider.
        injectMLayoutManagerProvider(instance, layoutManagerProvider);
        injectMSpacesDecoration(instance, spacesDecoration.get());
        // This is the second RemoteConfigProvider and is kept apart from the one written into the
        // base field earlier. The next line handles the second AnalyticsProvider the same way.
        injectMRemoteConfigProvider(instance, mRemoteConfigProvider.get());
        injectMAnalyticsProvider(instance, mAnalyticsProvider.get());
        injectMEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
        injectManageDeeplink(instance, manageDeeplink.get());
        // Passes the Provider unresolved, as with the grid layout manager above.
        injectMLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
        injectAppStateProvider(instance, appStateProvider.get());
    }

    // Each static setter below writes exactly the field named in its InjectedFieldSignature.
    // Because they assign directly, the target fields must be non-private and visible from this
    // package. None of them checks for null.
    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mController")
    public static void injectMController(ProductListPageFragment instance,
            ProductListController mController) {
        instance.mController = mController;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.filterController")
    public static void injectFilterController(ProductListPageFragment instance,
            FilterController filterController) {
        instance.filterController = filterController;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mSavedStateViewModelFactory")
    public static void injectMSavedStateViewModelFactory(ProductListPageFragment instance,
            SavedStateViewModelFactory mSavedStateViewModelFactory) {
        instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
    }

    // Takes a Provider rather than a GridLayoutManager, so the fragment decides when, and how
    // often, to call get().
    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mLayoutManagerProvider")
    public static void injectMLayoutManagerProvider(ProductListPageFragment instance,
            Provider<GridLayoutManager> mLayoutManagerProvider) {
        instance.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mSpacesDecoration")
    public static void injectMSpacesDecoration(ProductListPageFragment instance,
            HomeSpacesItemDecoration mSpacesDecoration) {
        instance.mSpacesDecoration = mSpacesDecoration;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mRemoteConfigProvider")
    public static void injectMRemoteConfigProvider(ProductListPageFragment instance,
            RemoteConfigProvider mRemoteConfigProvider) {
        instance.mRemoteConfigProvider = mRemoteConfigProvider;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mAnalyticsProvider")
    public static void injectMAnalyticsProvider(ProductListPageFragment instance,
            AnalyticsProvider mAnalyticsProvider) {
        instance.mAnalyticsProvider = mAnalyticsProvider;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mEpoxyVisibilityTracker")
    public static void injectMEpoxyVisibilityTracker(ProductListPageFragment instance,
            EpoxyVisibilityTracker mEpoxyVisibilityTracker) {
        instance.mEpoxyVisibilityTracker = mEpoxyVisibilityTracker;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.manageDeeplink")
    public static void injectManageDeeplink(ProductListPageFragment instance,
            ManageDeeplink manageDeeplink) {
        instance.manageDeeplink = manageDeeplink;
    }

    // Takes a Provider as well, leaving the creation of each LinearLayoutManager to the fragment.
    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.mLinearLayoutManagerProvider")
    public static void injectMLinearLayoutManagerProvider(ProductListPageFragment instance,
            Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
        instance.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
    }

    @InjectedFieldSignature("tech.valteno.tops.productlist.fragment.ProductListPageFragment.appStateProvider")
    public static void injectAppStateProvider(ProductListPageFragment instance,
            AppStateProvider appStateProvider) {
        instance.appStateProvider = appStateProvider;
    }
}
