/*
 * Creates PreferenceProvider objects, which need no dependencies, so get() simply calls the
 * no-argument constructor.
 */
package tech.valteno.t1p_sdk.base.provider;

import dagger.internal.Factory;

public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
  @Override
  public PreferenceProvider get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held in InstanceHolder and created on first access, since a factory
   * with no dependencies has no state that could differ.
   */
  public static PreferenceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceProvider newInstance() {
    return new PreferenceProvider();
  }

  private abstract static class InstanceHolder {
    private static final PreferenceProvider_Factory INSTANCE = new PreferenceProvider_Factory();
  }
}
