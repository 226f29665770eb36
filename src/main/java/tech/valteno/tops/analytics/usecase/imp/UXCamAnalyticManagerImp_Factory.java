/*
 * Supplies UXCamAnalyticManagerImp objects with no dependencies. The stateless factory is created
 * once through InstanceHolder, which is initialised on the first create() call, and each get()
 * builds a new manager.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.Factory;

public final class UXCamAnalyticManagerImp_Factory implements Factory<UXCamAnalyticManagerImp> {
  @Override
  public UXCamAnalyticManagerImp get() {
    return newInstance();
  }

  public static UXCamAnalyticManagerImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UXCamAnalyticManagerImp newInstance() {
    return new UXCamAnalyticManagerImp();
  }

  private static final class InstanceHolder {
    private static final UXCamAnalyticManagerImp_Factory INSTANCE = new UXCamAnalyticManagerImp_Factory();
  }
}
