/*
 * Hands Dagger LoadTopsCustomerShippingMethodTypeUseCase objects built with the no-argument
 * constructor, through one shared factory object.
 */
package tech.valteno.tops.delivery_bar.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadTopsCustomerShippingMethodTypeUseCase_Factory implements Factory<LoadTopsCustomerShippingMethodTypeUseCase> {
  @Override
  public LoadTopsCustomerShippingMethodTypeUseCase get() {
    // Delegates to newInstance, so every call returns a new use case; nothing is cached here.
    return newInstance();
  }

  public static LoadTopsCustomerShippingMethodTypeUseCase_Factory create() {
    // Every call returns the same factory object, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static LoadTopsCustomerShippingMethodTypeUseCase newInstance() {
    return new LoadTopsCustomerShippingMethodTypeUseCase();
  }

  private static final class InstanceHolder {
    private static final LoadTopsCustomerShippingMethodTypeUseCase_Factory INSTANCE = new LoadTopsCustomerShippingMethodTypeUseCase_Factory();
  }
}
