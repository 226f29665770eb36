/*
 * Builds OneSignalAnalyticsProvider objects for Dagger. It keeps a Context provider and resolves
 * it only when get() runs, so each call constructs a fresh instance. newInstance builds one
 * directly from a Context the caller already has.
 */
package tech.valteno.tops.analytics.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalAnalyticsProvider_Factory implements Factory<OneSignalAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  public OneSignalAnalyticsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneSignalAnalyticsProvider get() {
    return newInstance(contextProvider.get());
  }

  public static OneSignalAnalyticsProvider_Factory create(Provider<Context> contextProvider) {
    return new OneSignalAnalyticsProvider_Factory(contextProvider);
  }

  public static OneSignalAnalyticsProvider newInstance(Context context) {
    return new OneSignalAnalyticsProvider(context);
  }
}
