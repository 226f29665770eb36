/*
 * Supplies EnquiryEmailUseCase objects to the dependency graph: get() pulls a T1PServiceProvider
 * from the stored Provider and passes it to newInstance, which calls the use case constructor.
 */
package tech.valteno.t1p_sdk.recovery.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider;

public final class EnquiryEmailUseCase_Factory implements Factory<EnquiryEmailUseCase> {
  private final Provider<T1PServiceProvider> serviceProvider;

  public EnquiryEmailUseCase_Factory(Provider<T1PServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EnquiryEmailUseCase get() {
    // Each call constructs a fresh use case; whether the service provider is shared between them
    // depends on how the injected Provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static EnquiryEmailUseCase_Factory create(Provider<T1PServiceProvider> serviceProvider) {
    return new EnquiryEmailUseCase_Factory(serviceProvider);
  }

  public static EnquiryEmailUseCase newInstance(T1PServiceProvider serviceProvider) {
    return new EnquiryEmailUseCase(serviceProvider);
  }
}
