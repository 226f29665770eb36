/*
 * Fills the dependency fields of a PrimeMembershipDetailFragment from sixteen providers held since
 * construction. When injectMembers runs, it asks each provider for its value in turn. The first
 * twelve values go into fields the fragment inherits, through the static setters of
 * BaseFragment_MembersInjector. The last four go into the fragment's own fields through the static
 * setters below, and one of these is handed over as the provider itself, so the fragment can ask
 * for layout managers later. The injector keeps only the stored providers, so it can fill any
 * number of fragments.
 */
package tech.valteno.tops.prime.fragment.membership;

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

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.BaseFragment_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.controller.PrimeFaqController;
import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration;

/**
 * Follows Dagger's MembersInjector contract: the fragment arrives already built, and this class
 * only sets fields on it and never constructs it.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeMembershipDetailFragment_MembersInjector implements MembersInjector<PrimeMembershipDetailFragment> {
    // Every provider field is final and set once in the constructor. A null provider passed in
    // here fails only later, when injectMembers calls get() on it.
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<AnalyticsProvider> analyticsProvider;

    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    // The three type arguments are part of what is looked up, so the provider given to create must
    // carry exactly this type, or the code will not compile.
    private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<UserProfileProvider> userProfileProvider;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    private final Provider<RemoteConfigProvider> remoteConfigProvider;

    private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    private final Provider<SettingsClient> settingsClientProvider;

    private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

    private final Provider<PrimeFaqController> faqControllerProvider;

    // Unlike the other fields, this provider is stored on the fragment as is rather than read once
    // at injection time.
    private final Provider<LinearLayoutManager> faqLayoutManagerProvider;

    private final Provider<PrimeFaqItemDecoration> faqItemDecorationProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    // Only stores the providers; nothing is fetched here, so no dependency is created until
    // injectMembers runs.
    public PrimeMembershipDetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
            Provider<SettingsClient> settingsClientProvider,
            Provider<LocationSettingsRequest> locationSettingsRequestProvider,
            Provider<PrimeFaqController> faqControllerProvider,
            Provider<LinearLayoutManager> faqLayoutManagerProvider,
            Provider<PrimeFaqItemDecoration> faqItemDecorationProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.epoxyModelPreloaderProvider = epoxyModelPreloaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userProfileProvider = userProfileProvider;
        this.storeConfigProvider = storeConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
        this.settingsClientProvider = settingsClientProvider;
        this.locationSettingsRequestProvider = locationSettingsRequestProvider;
        this.faqControllerProvider = faqControllerProvider;
        this.faqLayoutManagerProvider = faqLayoutManagerProvider;
        this.faqItemDecorationProvider = faqItemDecorationProvider;
        this.preferenceProvider = preferenceProvider;
    }

    // Static entry point used in place of the constructor. It passes the sixteen providers through
    // in the same order and returns the result typed as the MembersInjector interface.
    public static MembersInjector<PrimeMembershipDetailFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<AnalyticsProvider> analyticsProvider,
            Provider<SchedulersFacade> schedulersFacadeProvider,
            Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> epoxyModelPreloaderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<RemoteConfigProvider> remoteConfigProvider,
            Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
            Provider<SettingsClient> settingsClientProvider,
            Provider<LocationSettingsRequest> locationSettingsRequestProvider,
            Provider<PrimeFaqController> faqControllerProvider,
            Provider<LinearLayoutManager> faqLayoutManagerProvider,
            Provider<PrimeFaqItemDecoration> faqItemDecorationProvider,
            Provider<PreferenceProvider> preferenceProvider) {

        return new PrimeMembershipDetailFragment_MembersInjector(childFragmentInjectorProvider, firebaseAnalyticsProvider,
                analyticsProvider, schedulersFacadeProvider, epoxyModelPreloaderProvider, viewModelFactoryProvider, userProfileProvider,
                storeConfigProvider, remoteConfigProvider,
                fusedLocationProviderClientProvider, settingsClientProvider, locationSettingsRequestProvider,
                faqControllerProvider, faqLayoutManagerProvider, faqItemDecorationProvider, preferenceProvider);
    }

    // Each provider's get() is called once per call of this method, so a fragment injected twice
    // receives whatever each binding yields the second time.
    @Override
    public void injectMembers(PrimeMembershipDetailFragment instance) {
        // All twelve base-class fields are filled first, before any field declared on
        // PrimeMembershipDetailFragment. If a provider throws, every field after it stays unset.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
        BaseFragment_MembersInjector.injectEpoxyModelPreloader(instance, epoxyModelPreloaderProvider.get());
        BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMUserProfileProvider(instance, userProfileProvider.get());
        BaseFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
        BaseFragment_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
        BaseFragment_MembersInjector.injectSettingsClient(instance, settingsClientProvider.get());
        BaseFragment_MembersInjector.injectLocationSettingsRequest(instance, locationSettingsRequestProvider.get());
        // The fragment's own fields come next, set through the setters of this class.
        injectMFaqController(instance, faqControllerProvider.get());
        // Passes the provider itself, not provider.get(). RecyclerView rejects a layout manager
        // that is already attached to another RecyclerView, and holding the provider lets the
        // fragment fetch one each time it calls get().
        injectMFaqLayoutManagerProvider(instance, faqLayoutManagerProvider);
        injectMFaqItemDecoration(instance, faqItemDecorationProvider.get());
        injectPreferenceProvider(instance, preferenceProvider.get());
    }

    // Writes straight to the field, so mFaqController must stay visible to this package. The
    // string in InjectedFieldSignature names that field by its full path.
    @InjectedFieldSignature("tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment.mFaqController")
    public static void injectMFaqController(PrimeMembershipDetailFragment instance,
                                            PrimeFaqController mFaqController) {
        instance.mFaqController = mFaqController;
    }

    // Stores the provider reference only; no LinearLayoutManager is created here.
    @InjectedFieldSignature("tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment.mFaqLayoutManagerProvider")
    public static void injectMFaqLayoutManagerProvider(PrimeMembershipDetailFragment instance,
                                                       Provider<LinearLayoutManager> mFaqLayoutManagerProvider) {
        instance.mFaqLayoutManagerProvider = mFaqLayoutManagerProvider;
    }

    // Same direct field write as the other setters; nothing here checks for null, so a null value
    // would be stored as is.
    @InjectedFieldSignature("tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment.mFaqItemDecoration")
    public static void injectMFaqItemDecoration(PrimeMembershipDetailFragment instance,
                                                PrimeFaqItemDecoration mFaqItemDecoration) {
        instance.mFaqItemDecoration = mFaqItemDecoration;
    }

    // Filled last, after every base-class field and the three FAQ fields.
    @InjectedFieldSignature("tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment.preferenceProvider")
    public static void injectPreferenceProvider(PrimeMembershipDetailFragment instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
