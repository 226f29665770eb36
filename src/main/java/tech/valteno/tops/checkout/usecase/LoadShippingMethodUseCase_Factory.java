/*
 * Supplies LoadShippingMethodUseCase objects to Dagger. With no dependencies, the factory is
 * stateless, and get() just calls the no-argument constructor.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadShippingMethodUseCase_Factory implements Factory<LoadShippingMethodUseCase> {
  @Override
  public LoadShippingMethodUseCase get() {
    return newInstance();
  }

  public static LoadShippingMethodUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadShippingMethodUseCase newInstance() {
    return new LoadShippingMethodUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and class
   * initialization guarantees that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final LoadShippingMethodUseCase_Factory INSTANCE = new LoadShippingMethodUseCase_Factory();
  }
}
