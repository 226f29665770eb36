/*
 * Creates NewRelicAnalyticsProvider with its no-argument constructor. Because the factory needs no
 * dependencies, create() hands out one shared factory instance instead of allocating a new one.
 */
package tech.valteno.tops.analytics.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewRelicAnalyticsProvider_Factory implements Factory<NewRelicAnalyticsProvider> {
  @Override
  public NewRelicAnalyticsProvider get() {
    return newInstance();
  }

  public static NewRelicAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicAnalyticsProvider newInstance() {
    return new NewRelicAnalyticsProvider();
  }

  /**
   * Holder class idiom: the JVM initialises INSTANCE once, the first time create() touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final NewRelicAnalyticsProvider_Factory INSTANCE = new NewRelicAnalyticsProvider_Factory();
  }
}
