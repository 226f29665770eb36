/*
 * Turns a Retrofit instance into a T1PMemberService by handing it to provideT1PMEMBERService on
 * the held T1PMemberNetworkModule. The result is null-checked before it is returned.
 */
package tech.valteno.t1p_sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.t1p_sdk.base.service.T1PMemberService;

public final class T1PMemberNetworkModule_ProvideT1PMEMBERServiceFactory implements Factory<T1PMemberService> {
  /**
   * The module instance is held, so every service comes from the same module object.
   */
  private final T1PMemberNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public T1PMemberNetworkModule_ProvideT1PMEMBERServiceFactory(T1PMemberNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public T1PMemberService get() {
    // Retrofit is resolved on every get(), and the module method runs each time. Nothing is cached
    // here.
    return provideT1PMEMBERService(module, retrofitProvider.get());
  }

  public static T1PMemberNetworkModule_ProvideT1PMEMBERServiceFactory create(
      T1PMemberNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new T1PMemberNetworkModule_ProvideT1PMEMBERServiceFactory(module, retrofitProvider);
  }

  public static T1PMemberService provideT1PMEMBERService(T1PMemberNetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module makes this throw a NullPointerException with the message
    // below, since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideT1PMEMBERService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
