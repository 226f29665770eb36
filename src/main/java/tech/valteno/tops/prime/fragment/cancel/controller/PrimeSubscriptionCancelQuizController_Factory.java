/*
 * Hands Dagger a provider for PrimeSubscriptionCancelQuizController, which needs no dependencies.
 * get() builds a new controller through newInstance() on every call, while the factory itself is
 * one shared object kept in a nested holder class and reached through create().
 */
package tech.valteno.tops.prime.fragment.cancel.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimeSubscriptionCancelQuizController_Factory implements Factory<PrimeSubscriptionCancelQuizController> {
  @Override
  public PrimeSubscriptionCancelQuizController get() {
    return newInstance();
  }

  public static PrimeSubscriptionCancelQuizController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PrimeSubscriptionCancelQuizController newInstance() {
    return new PrimeSubscriptionCancelQuizController();
  }

  private abstract static class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, so class initialization makes this the only
     * factory instance.
     */
    private static final PrimeSubscriptionCancelQuizController_Factory INSTANCE = new PrimeSubscriptionCancelQuizController_Factory();

    static PrimeSubscriptionCancelQuizController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
