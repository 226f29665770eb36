/*
 * Fills the injectable fields of a BaseTestHolderActivity from eight providers held since
 * construction. A component builds one injector through create or the constructor, then calls
 * injectMembers on an activity instance. That call pulls one value from each provider and writes
 * it into the activity. The first five values go through BaseActivity_MembersInjector's static
 * helpers, and the last three are written by this class's own static methods, which another
 * injector holding a value can also call. The injector keeps no state besides the providers, so
 * one instance can serve many activities.
 */
package tech.valteno.tops.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.di.factory.assisted.ViewModelChildFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTestHolderActivity_MembersInjector implements MembersInjector<BaseTestHolderActivity> {
  // Providers are stored rather than their values, so every injectMembers call asks them afresh.
  // Whether that yields a shared or a new object depends on how each provider was bound.
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelChildFactory> viewModelChildFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Arguments map one-to-one onto fields, in the same order as create. The
  // deepLinkProviderProvider and userProfileProviderProvider parameters land in deepLinkProvider
  // and userProfileProvider.
  public BaseTestHolderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DeepLinkProvider> deepLinkProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkProvider = deepLinkProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelChildFactoryProvider = viewModelChildFactoryProvider;
    this.userProfileProvider = userProfileProviderProvider;
  }

  // Argument order must match the constructor. All eight types differ here, so a mismatch fails to
  // compile rather than silently crossing bindings.
  public static MembersInjector<BaseTestHolderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DeepLinkProvider> deepLinkProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelChildFactory> viewModelChildFactoryProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    return new BaseTestHolderActivity_MembersInjector(fragmentInjectorProvider, schedulersFacadeProvider, remoteConfigProvider, analyticsProvider, deepLinkProviderProvider, viewModelFactoryProvider, viewModelChildFactoryProvider, userProfileProviderProvider);
  }

  @Override
  public void injectMembers(BaseTestHolderActivity instance) {
    // Base-type fields are filled first through BaseActivity_MembersInjector, then the three
    // fields declared on BaseTestHolderActivity. Each provider is invoked once per call, in
    // exactly this sequence.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkProvider(instance, deepLinkProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMViewModelChildFactory(instance, viewModelChildFactoryProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  // The annotation records the target field by its fully qualified name. The assignment makes no
  // null check, so a null factory from the provider is stored as is, while a null instance throws
  // NullPointerException.
  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderActivity.mViewModelFactory")
  public static void injectMViewModelFactory(BaseTestHolderActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderActivity.mViewModelChildFactory")
  public static void injectMViewModelChildFactory(BaseTestHolderActivity instance,
      ViewModelChildFactory mViewModelChildFactory) {
    instance.mViewModelChildFactory = mViewModelChildFactory;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseTestHolderActivity.userProfileProvider")
  public static void injectUserProfileProvider(BaseTestHolderActivity instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
