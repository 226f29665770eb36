/*
 * Supplies ReorderItemUpdateDialogController objects that need no dependencies, and every get()
 * builds a new controller through newInstance(). create() hands out one shared factory that lives
 * in a nested holder class.
 */
package tech.valteno.tops.order_detail.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderItemUpdateDialogController_Factory implements Factory<ReorderItemUpdateDialogController> {
  @Override
  public ReorderItemUpdateDialogController get() {
    return newInstance();
  }

  public static ReorderItemUpdateDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderItemUpdateDialogController newInstance() {
    return new ReorderItemUpdateDialogController();
  }

  /**
   * The holder's static field is set up only when create() first touches the class, so the JVM's
   * class-initialization rules give one-time, thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReorderItemUpdateDialogController_Factory INSTANCE = new ReorderItemUpdateDialogController_Factory();
  }
}
