/*
 * Dagger factory that turns the Retrofit from its provider into an AEMService through
 * AEMModule.provideAEMService, resolving the Retrofit again on every get.
 */
package tech.valteno.tops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.AEMService;

public final class AEMModule_ProvideAEMServiceFactory implements Factory<AEMService> {
  private final AEMModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AEMModule_ProvideAEMServiceFactory(AEMModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AEMService get() {
    return provideAEMService(module, retrofitProvider.get());
  }

  public static AEMModule_ProvideAEMServiceFactory create(AEMModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AEMModule_ProvideAEMServiceFactory(module, retrofitProvider);
  }

  public static AEMService provideAEMService(AEMModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // injection never receives a null service.
    return Preconditions.checkNotNull(instance.provideAEMService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
