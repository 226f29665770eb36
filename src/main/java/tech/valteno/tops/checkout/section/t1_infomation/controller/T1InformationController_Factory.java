/*
 * Builds T1InformationController objects with the controller's no-argument constructor. get()
 * returns a new controller on each call, while create() hands out one shared factory.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class T1InformationController_Factory implements Factory<T1InformationController> {
  @Override
  public T1InformationController get() {
    return newInstance();
  }

  public static T1InformationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static T1InformationController newInstance() {
    return new T1InformationController();
  }

  /**
   * The nested holder class is initialised only on first use of INSTANCE. The shared factory is
   * therefore created lazily, and the JVM's class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final T1InformationController_Factory INSTANCE = new T1InformationController_Factory();
  }
}
