/*
 * Fills the injectable fields of a MainActivity from nineteen providers held since construction.
 * injectMembers first passes five values through BaseActivity_MembersInjector to set fields
 * MainActivity inherits. It then assigns fourteen of MainActivity's own fields through the static
 * setters below, with one provider get() per field. Each setter writes a single field and can also
 * be called on its own. The providers are the only state kept between calls, so every injection
 * pulls current values from them.
 */
package tech.valteno.tops;

import android.app.SearchManager;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay3.PublishRelay;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider;
import tech.valteno.tops.base.BaseActivity_MembersInjector;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor;
import tech.valteno.tops.base.provider.AppStateProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The first five providers feed fields declared on the base activity, and injectMembers uses
  // them only through BaseActivity_MembersInjector.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Has the same type as remoteConfigProvider but is a separate provider. This one fills the
  // base-class field and the other fills MainActivity's mRemoteConfigProvider, so the two fields
  // can hold different objects if the providers differ.
  private final Provider<RemoteConfigProvider> baseRemoteConfigProvider;

  // Same split as the remote config pair: this provider sets the inherited analytics field, while
  // analyticsProvider sets MainActivity's mAnalyticsProvider.
  private final Provider<AnalyticsProvider> baseAnalyticsProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelChildFactory> viewModelChildFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<HandleErrorInterceptor> handleErrorInterceptorProvider;

  // Filled from the binding qualified as CHANGE_STORE_EMITTER, which is why the class carries
  // Named qualifier metadata. An unqualified PublishRelay<Integer> binding does not satisfy it.
  private final Provider<PublishRelay<Integer>> changeStoreEmitterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<AppStateProvider> appStateProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  private final Provider<TopsT1PassportServiceProvider> t1PassportProvider;

  // Only stores the providers and resolves nothing until injectMembers runs. Arguments are
  // positional, and the two RemoteConfigProvider slots and the two AnalyticsProvider slots share a
  // type. Swapping either pair still compiles but sends values to the wrong fields.
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<PublishRelay<Integer>> changeStoreEmitterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider,
      Provider<TopsT1PassportServiceProvider> t1PassportProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.baseRemoteConfigProvider = baseRemoteConfigProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelChildFactoryProvider = viewModelChildFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.handleErrorInterceptorProvider = handleErrorInterceptorProvider;
    this.changeStoreEmitterProvider = changeStoreEmitterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.appStateProvider = appStateProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
    this.t1PassportProvider = t1PassportProvider;
  }

  // Takes the same parameters in the same order as the constructor and forwards them unchanged, so
  // the same positional care applies to its callers.
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> baseRemoteConfigProvider,
      Provider<AnalyticsProvider> baseAnalyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<PublishRelay<Integer>> changeStoreEmitterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider,
      Provider<TopsT1PassportServiceProvider> t1PassportProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, schedulersFacadeProvider, baseRemoteConfigProvider, baseAnalyticsProvider, deepLinkProvider, searchManagerProvider, remoteConfigProvider, viewModelFactoryProvider, viewModelChildFactoryProvider, userProfileProvider, preferenceProvider, storeConfigProvider, analyticsProvider, handleErrorInterceptorProvider, changeStoreEmitterProvider, featureFlagProvider, appStateProvider, categoryAnalyticsProvider, t1PassportProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before MainActivity's own. Each get() is made here, at injection
    // time, not when the injector is built.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigProvider(instance, baseRemoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsProvider(instance, baseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkProvider(instance, deepLinkProvider.get());
    // From here on only fields declared by MainActivity are set, one provider call each, in the
    // order the providers are stored.
    injectMSearchManager(instance, searchManagerProvider.get());
    injectMRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMViewModelChildFactory(instance, viewModelChildFactoryProvider.get());
    injectMUserProfileProvider(instance, userProfileProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
    injectMStoreConfigProvider(instance, storeConfigProvider.get());
    injectMAnalyticsProvider(instance, analyticsProvider.get());
    injectHandleErrorInterceptor(instance, handleErrorInterceptorProvider.get());
    injectChangeStoreEmitter(instance, changeStoreEmitterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectAppStateProvider(instance, appStateProvider.get());
    injectCategoryAnalyticsProvider(instance, categoryAnalyticsProvider.get());
    injectT1PassportProvider(instance, t1PassportProvider.get());
  }

  // Each static setter writes straight into a field of the activity, so that field cannot be
  // private and must be reachable from this package. The annotation names the field being written.
  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mSearchManager")
  public static void injectMSearchManager(MainActivity instance, SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  // Receives the value from remoteConfigProvider, not baseRemoteConfigProvider, even though both
  // have the same type.
  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mRemoteConfigProvider")
  public static void injectMRemoteConfigProvider(MainActivity instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mViewModelFactory")
  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mViewModelChildFactory")
  public static void injectMViewModelChildFactory(MainActivity instance,
      ViewModelChildFactory mViewModelChildFactory) {
    instance.mViewModelChildFactory = mViewModelChildFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mUserProfileProvider")
  public static void injectMUserProfileProvider(MainActivity instance,
      UserProfileProvider mUserProfileProvider) {
    instance.mUserProfileProvider = mUserProfileProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mPreferenceProvider")
  public static void injectMPreferenceProvider(MainActivity instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mStoreConfigProvider")
  public static void injectMStoreConfigProvider(MainActivity instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }

  // Receives the value from analyticsProvider, not baseAnalyticsProvider, which already set the
  // inherited analytics field earlier in injectMembers.
  @InjectedFieldSignature("tech.valteno.tops.MainActivity.mAnalyticsProvider")
  public static void injectMAnalyticsProvider(MainActivity instance,
      AnalyticsProvider mAnalyticsProvider) {
    instance.mAnalyticsProvider = mAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.handleErrorInterceptor")
  public static void injectHandleErrorInterceptor(MainActivity instance,
      HandleErrorInterceptor handleErrorInterceptor) {
    instance.handleErrorInterceptor = handleErrorInterceptor;
  }

  // The Named annotation records the qualifier of the relay this field receives. Code calling this
  // setter directly should pass the relay bound under CHANGE_STORE_EMITTER to stay consistent with
  // injectMembers.
  @Named("CHANGE_STORE_EMITTER")
  @InjectedFieldSignature("tech.valteno.tops.MainActivity.changeStoreEmitter")
  public static void injectChangeStoreEmitter(MainActivity instance,
      PublishRelay<Integer> changeStoreEmitter) {
    instance.changeStoreEmitter = changeStoreEmitter;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.featureFlagProvider")
  public static void injectFeatureFlagProvider(MainActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.appStateProvider")
  public static void injectAppStateProvider(MainActivity instance,
      AppStateProvider appStateProvider) {
    instance.appStateProvider = appStateProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.categoryAnalyticsProvider")
  public static void injectCategoryAnalyticsProvider(MainActivity instance,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    instance.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.MainActivity.t1PassportProvider")
  public static void injectT1PassportProvider(MainActivity instance,
      TopsT1PassportServiceProvider t1PassportProvider) {
    // Last field set by injectMembers. Adding a field here requires a new provider field, matching
    // constructor and create parameters, a setter like these, and a call in injectMembers.
    instance.t1PassportProvider = t1PassportProvider;
  }
}
