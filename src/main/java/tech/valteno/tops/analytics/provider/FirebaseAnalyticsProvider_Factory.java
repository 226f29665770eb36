/*
 * Creates FirebaseAnalyticsProvider by handing a FirebaseAnalytics instance to its constructor.
 * The FirebaseAnalytics is pulled from its Provider only inside get(), so the factory holds a
 * handle rather than the object. Singleton scope appears only as metadata, and each get() call
 * here constructs a fresh provider.
 */
package tech.valteno.tops.analytics.provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsProvider_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsProvider_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsProvider_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Static path for an already-resolved FirebaseAnalytics, which is passed to the constructor
   * without a null check.
   */
  public static FirebaseAnalyticsProvider newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsProvider(firebaseAnalytics);
  }
}
