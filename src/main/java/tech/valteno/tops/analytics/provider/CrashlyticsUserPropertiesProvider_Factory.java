/*
 * Creates CrashlyticsUserPropertiesProvider by passing a FirebaseCrashlytics instance to its
 * constructor. That instance comes from a Provider resolved inside get(), so the factory can exist
 * before the dependency is available. The recorded singleton scope is metadata only, and this
 * class keeps no instance of its own.
 */
package tech.valteno.tops.analytics.provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsUserPropertiesProvider_Factory implements Factory<CrashlyticsUserPropertiesProvider> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashlyticsUserPropertiesProvider_Factory(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsUserPropertiesProvider get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static CrashlyticsUserPropertiesProvider_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsUserPropertiesProvider_Factory(crashlyticsProvider);
  }

  /**
   * No null check is applied; whatever the Provider returned is passed straight to the
   * constructor.
   */
  public static CrashlyticsUserPropertiesProvider newInstance(
      FirebaseCrashlytics crashlyticsProvider) {
    return new CrashlyticsUserPropertiesProvider(crashlyticsProvider);
  }
}
