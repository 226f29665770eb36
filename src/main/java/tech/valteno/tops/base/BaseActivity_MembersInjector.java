/*
 * Fills five fields of a BaseActivity after construction: injectMembers pulls one value from each
 * held Provider and hands it to a static setter that assigns the matching field. The static
 * setters can also be called one by one by code that already has the values. Because assignment is
 * direct, each target field must stay non-private and visible from tech.valteno.tops.base.
 */
package tech.valteno.tops.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Provides the DispatchingAndroidInjector<Object> stored in fragmentDispatchingAndroidInjector;
   * the Object type argument lets it dispatch to any class it has a binding for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  /**
   * Takes the five providers in the same order as the constructor; since all five types differ, a
   * reordered argument list fails to compile.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new BaseActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, schedulersFacadeProvider, remoteConfigProvider, analyticsProvider, deepLinkProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and assigns the fields in declaration
   * order; if a get() throws, the fields set before it keep their new values and the rest stay as
   * they were.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectDeepLinkProvider(instance, deepLinkProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path; the assignment below
   * compiles only while that field exists and accepts this type.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseActivity.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(
      BaseActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseActivity.schedulersFacade")
  public static void injectSchedulersFacade(BaseActivity instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseActivity.remoteConfigProvider")
  public static void injectRemoteConfigProvider(BaseActivity instance,
      RemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.base.BaseActivity.analyticsProvider")
  public static void injectAnalyticsProvider(BaseActivity instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  /**
   * Last field set by injectMembers, so it is the one still unset in BaseActivity if any earlier
   * provider's get() throws.
   */
  @InjectedFieldSignature("tech.valteno.tops.base.BaseActivity.deepLinkProvider")
  public static void injectDeepLinkProvider(BaseActivity instance,
      DeepLinkProvider deepLinkProvider) {
    instance.deepLinkProvider = deepLinkProvider;
  }
}
