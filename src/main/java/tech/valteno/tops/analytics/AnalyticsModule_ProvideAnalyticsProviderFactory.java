/*
 * Builds the AnalyticsProvider by passing five concrete provider objects (Firebase, Crashlytics
 * user properties, Facebook, Branch, New Relic) to AnalyticsModule.provideAnalyticsProvider. The
 * constructor only stores Provider handles, and nothing is resolved until get() runs. get() pulls
 * one instance from each handle and hands them to the static method. The singleton scope
 * annotation is only metadata: the factory caches nothing, so each get() call rebuilds the result
 * unless the component wraps the factory.
 */
package tech.valteno.tops.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider;
import tech.valteno.tops.analytics.provider.CrashlyticsUserPropertiesProvider;
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider;
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider;
import tech.valteno.tops.analytics.provider.NewRelicAnalyticsProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  /**
   * These fields hold Provider handles rather than instances, so each dependency is resolved on
   * every get() call, not when the factory is constructed.
   */
  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider;

  private final Provider<FacebookAnalyticsProvider> facebookAnalyticsProvider;

  private final Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  private final Provider<NewRelicAnalyticsProvider> newRelicAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsProviderFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider,
      Provider<FacebookAnalyticsProvider> facebookAnalyticsProvider,
      Provider<BranchAnalyticsProvider> branchAnalyticsProvider,
      Provider<NewRelicAnalyticsProvider> newRelicAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.crashlyticsUserPropertiesProvider = crashlyticsUserPropertiesProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.branchAnalyticsProvider = branchAnalyticsProvider;
    this.newRelicAnalyticsProvider = newRelicAnalyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Java evaluates arguments left to right, so the dependencies are fetched in the order
    // Firebase, Crashlytics, Facebook, Branch, New Relic. If one get() throws, the later ones are
    // not fetched and the module method is never called.
    return provideAnalyticsProvider(module, firebaseAnalyticsProvider.get(), crashlyticsUserPropertiesProvider.get(), facebookAnalyticsProvider.get(), branchAnalyticsProvider.get(), newRelicAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsProviderFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider,
      Provider<FacebookAnalyticsProvider> facebookAnalyticsProvider,
      Provider<BranchAnalyticsProvider> branchAnalyticsProvider,
      Provider<NewRelicAnalyticsProvider> newRelicAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsProviderFactory(module, firebaseAnalyticsProvider, crashlyticsUserPropertiesProvider, facebookAnalyticsProvider, branchAnalyticsProvider, newRelicAnalyticsProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so a component can call the
   * module method without holding a factory instance. The module must return a non-null value, or
   * a NullPointerException is thrown.
   */
  public static AnalyticsProvider provideAnalyticsProvider(AnalyticsModule instance,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider,
      CrashlyticsUserPropertiesProvider crashlyticsUserPropertiesProvider,
      FacebookAnalyticsProvider facebookAnalyticsProvider,
      BranchAnalyticsProvider branchAnalyticsProvider,
      NewRelicAnalyticsProvider newRelicAnalyticsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProvider(firebaseAnalyticsProvider, crashlyticsUserPropertiesProvider, facebookAnalyticsProvider, branchAnalyticsProvider, newRelicAnalyticsProvider));
  }
}
