/*
 * Creates AppStateProvider objects, which need no dependencies, through one shared factory object
 * reached via create().
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppStateProvider_Factory implements Factory<AppStateProvider> {
  @Override
  public AppStateProvider get() {
    return newInstance();
  }

  public static AppStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStateProvider newInstance() {
    return new AppStateProvider();
  }

  /**
   * The holder class is initialized on first use of create(), and the JVM runs that initialization
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final AppStateProvider_Factory INSTANCE = new AppStateProvider_Factory();
  }
}
