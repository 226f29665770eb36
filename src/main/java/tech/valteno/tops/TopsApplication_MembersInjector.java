/*
 * Fills the injected fields of an already-created TopsApplication. The component builds this
 * injector through create with five providers; injectMembers then takes one value from each and
 * assigns it straight into the matching field, in a fixed order. Each static inject method sets a
 * single field and can be used alone. Because the fields are written directly rather than through
 * setters, they must stay visible to this package, and their names must match the recorded field
 * signatures.
 */
package tech.valteno.tops;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * No qualifier is listed, so each field is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopsApplication_MembersInjector implements MembersInjector<TopsApplication> {
  // The Object type argument lets this one dispatching injector serve requests for any class key
  // in its map.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public TopsApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<TopsApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsApplication_MembersInjector(dispatchingAndroidInjectorProvider, preferenceProvider, schedulersFacadeProvider, remoteConfigProvider, storeConfigProvider);
  }

  // Calling this again on the same instance asks every provider again and overwrites all five
  // fields.
  @Override
  public void injectMembers(TopsApplication instance) {
    // Fields are set top to bottom. If a provider throws partway, the fields before it are already
    // replaced and those after it keep their old values.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectRemoteConfigProvider(instance, remoteConfigProvider.get());
    injectStoreConfigProvider(instance, storeConfigProvider.get());
  }

  // The recorded signature names the target field; renaming that field in TopsApplication without
  // updating it here breaks the link.
  @InjectedFieldSignature("tech.valteno.tops.TopsApplication.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(TopsApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is a direct assignment, so no setter logic in TopsApplication runs.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("tech.valteno.tops.TopsApplication.preferenceProvider")
  public static void injectPreferenceProvider(TopsApplication instance,
      PreferenceProvider preferenceProvider) {
    // Overwrites whatever preferenceProvider held before, including a value set by the application
    // itself.
    instance.preferenceProvider = preferenceProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.TopsApplication.schedulersFacade")
  public static void injectSchedulersFacade(TopsApplication instance,
      SchedulersFacade schedulersFacade) {
    // The same SchedulersFacade binding also feeds MainViewModel_Factory; whether both get one
    // shared instance depends on that binding's scope.
    instance.schedulersFacade = schedulersFacade;
  }

  @InjectedFieldSignature("tech.valteno.tops.TopsApplication.remoteConfigProvider")
  public static void injectRemoteConfigProvider(TopsApplication instance,
      RemoteConfigProvider remoteConfigProvider) {
    // Assigned after schedulersFacade and before storeConfigProvider, following the order in
    // injectMembers.
    instance.remoteConfigProvider = remoteConfigProvider;
  }

  @InjectedFieldSignature("tech.valteno.tops.TopsApplication.storeConfigProvider")
  public static void injectStoreConfigProvider(TopsApplication instance,
      StoreConfigProvider storeConfigProvider) {
    // This is the last field set, so it is the only one still unset if any earlier provider
    // throws.
    instance.storeConfigProvider = storeConfigProvider;
  }
}
