/*
 * Wraps a T1PService in a new T1PServiceProvider each time get() is called, taking the service
 * from the Provider given to the constructor or to create().
 */
package tech.valteno.t1p_sdk.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.service.T1PService;

public final class T1PServiceProvider_Factory implements Factory<T1PServiceProvider> {
  private final Provider<T1PService> serviceProvider;

  public T1PServiceProvider_Factory(Provider<T1PService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public T1PServiceProvider get() {
    return newInstance(serviceProvider.get());
  }

  public static T1PServiceProvider_Factory create(Provider<T1PService> serviceProvider) {
    return new T1PServiceProvider_Factory(serviceProvider);
  }

  /**
   * Static construction path for callers that already hold a T1PService.
   */
  public static T1PServiceProvider newInstance(T1PService service) {
    return new T1PServiceProvider(service);
  }
}
