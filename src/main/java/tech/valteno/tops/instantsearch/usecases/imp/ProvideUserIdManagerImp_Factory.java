/*
 * Assembles ProvideUserIdManagerImp from four dependencies: preferences, an
 * AdvertisingIdInfoManager, the user profile provider and a SchedulersFacade. The four providers
 * are held in fields. On get() they are resolved in constructor-parameter order and passed to
 * newInstance. The same four-argument order runs through the constructor, create, get and
 * newInstance, so a change to the target constructor means updating each of them in step.
 */
package tech.valteno.tops.instantsearch.usecases.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager;

/**
 * The scope metadata records javax.inject.Singleton, yet get() itself does not cache: every call
 * still runs the constructor. This class alone therefore does not give single-instance behaviour.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserIdManagerImp_Factory implements Factory<ProvideUserIdManagerImp> {
  private final Provider<PreferenceProvider> preferenceProvider;

  // This field is typed on the AdvertisingIdInfoManager interface rather than an implementation,
  // so whatever binding supplies that interface is injected here.
  private final Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ProvideUserIdManagerImp_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.preferenceProvider = preferenceProvider;
    this.advertisingIdInfoManagerProvider = advertisingIdInfoManagerProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ProvideUserIdManagerImp get() {
    // All four providers are queried on each call. If one throws, the exception propagates and no
    // instance is built.
    return newInstance(preferenceProvider.get(), advertisingIdInfoManagerProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  public static ProvideUserIdManagerImp_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AdvertisingIdInfoManager> advertisingIdInfoManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProvideUserIdManagerImp_Factory(preferenceProvider, advertisingIdInfoManagerProvider, userProfileProvider, schedulersFacadeProvider);
  }

  public static ProvideUserIdManagerImp newInstance(PreferenceProvider preferenceProvider,
      AdvertisingIdInfoManager advertisingIdInfoManager, UserProfileProvider userProfileProvider,
      SchedulersFacade schedulersFacade) {
    return new ProvideUserIdManagerImp(preferenceProvider, advertisingIdInfoManager, userProfileProvider, schedulersFacade);
  }
}
