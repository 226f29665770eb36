/*
 * Supplies Clear2C2PTrustedCertUseCase objects through the Factory interface: create() hands out
 * one shared factory, and each get() call builds a new use case through newInstance().
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.Factory;

public final class Clear2C2PTrustedCertUseCase_Factory implements Factory<Clear2C2PTrustedCertUseCase> {
  @Override
  public Clear2C2PTrustedCertUseCase get() {
    return newInstance();
  }

  public static Clear2C2PTrustedCertUseCase_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Clear2C2PTrustedCertUseCase newInstance() {
    return new Clear2C2PTrustedCertUseCase();
  }

  /**
   * INSTANCE is built when SingletonHolder is first initialized, which happens on the first
   * create() call and not when the outer class loads.
   */
  private static final class SingletonHolder {
    private static final Clear2C2PTrustedCertUseCase_Factory INSTANCE = new Clear2C2PTrustedCertUseCase_Factory();
  }
}
