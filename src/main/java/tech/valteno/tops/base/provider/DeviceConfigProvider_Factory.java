/*
 * Builds DeviceConfigProvider objects from an Android WindowManager. get() fetches a WindowManager
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceConfigProvider_Factory implements Factory<DeviceConfigProvider> {
  /**
   * Resolved afresh on each get(), so which WindowManager instance is used depends on how that
   * binding is provided.
   */
  private final Provider<WindowManager> windowManagerProvider;

  public DeviceConfigProvider_Factory(Provider<WindowManager> windowManagerProvider) {
    this.windowManagerProvider = windowManagerProvider;
  }

  /**
   * Each call yields a new DeviceConfigProvider.
   */
  @Override
  public DeviceConfigProvider get() {
    return newInstance(windowManagerProvider.get());
  }

  public static DeviceConfigProvider_Factory create(
      Provider<WindowManager> windowManagerProvider) {
    return new DeviceConfigProvider_Factory(windowManagerProvider);
  }

  public static DeviceConfigProvider newInstance(WindowManager windowManager) {
    return new DeviceConfigProvider(windowManager);
  }
}
