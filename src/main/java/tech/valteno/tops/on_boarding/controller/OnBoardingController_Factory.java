/*
 * Supplies OnBoardingController instances, which need no dependencies; every get() or
 * newInstance() call constructs a new controller.
 */
package tech.valteno.tops.on_boarding.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingController_Factory implements Factory<OnBoardingController> {
  @Override
  public OnBoardingController get() {
    return newInstance();
  }

  public static OnBoardingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingController newInstance() {
    return new OnBoardingController();
  }

  /**
   * Holds the single shared factory: the JVM initializes INSTANCE once, on the first call to
   * create, and every later create returns that same object.
   */
  private static final class InstanceHolder {
    private static final OnBoardingController_Factory INSTANCE = new OnBoardingController_Factory();
  }
}
