/*
 * Supplies PrimeFaqController instances to Dagger when the controller needs no dependencies.
 * create() returns one shared factory, and every get() on it builds a new controller through
 * newInstance.
 */
package tech.valteno.tops.prime.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeFaqController_Factory implements Factory<PrimeFaqController> {
  @Override
  public PrimeFaqController get() {
    return newInstance();
  }

  public static PrimeFaqController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimeFaqController newInstance() {
    return new PrimeFaqController();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * initialization once, so all callers share one factory object.
   */
  private static final class InstanceHolder {
    private static final PrimeFaqController_Factory INSTANCE = new PrimeFaqController_Factory();
  }
}
