/*
 * Creates FacebookAnalyticsProvider around an AppEventsLogger, which the factory fetches from its
 * Provider only when get() runs. Singleton scope is only recorded as metadata. This class keeps no
 * instance of its own, so each get() builds a new FacebookAnalyticsProvider unless the component
 * caches it.
 */
package tech.valteno.tops.analytics.provider;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FacebookAnalyticsProvider_Factory implements Factory<FacebookAnalyticsProvider> {
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public FacebookAnalyticsProvider_Factory(
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FacebookAnalyticsProvider get() {
    return newInstance(appEventsLoggerProvider.get());
  }

  public static FacebookAnalyticsProvider_Factory create(
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new FacebookAnalyticsProvider_Factory(appEventsLoggerProvider);
  }

  /**
   * Static path for an already-resolved logger, which is passed to the constructor without a null
   * check.
   */
  public static FacebookAnalyticsProvider newInstance(AppEventsLogger appEventsLogger) {
    return new FacebookAnalyticsProvider(appEventsLogger);
  }
}
