/*
 * Supplies UXCamAnalyticsProvider objects, which take no dependencies. The stateless factory lives
 * once in a lazily loaded holder class, and each get() still returns a new provider.
 */
package tech.valteno.tops.analytics.provider;

import dagger.internal.Factory;

public final class UXCamAnalyticsProvider_Factory implements Factory<UXCamAnalyticsProvider> {
  @Override
  public UXCamAnalyticsProvider get() {
    return newInstance();
  }

  public static UXCamAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UXCamAnalyticsProvider newInstance() {
    return new UXCamAnalyticsProvider();
  }

  private static final class InstanceHolder {
    private static final UXCamAnalyticsProvider_Factory INSTANCE = new UXCamAnalyticsProvider_Factory();
  }
}
