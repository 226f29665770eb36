/*
 * Produces TopsT1PassportAuthUseCase objects. The stored Provider is resolved on each get(), and
 * the resulting TopsT1PassportServiceProvider is passed to a newly constructed use case, so
 * repeated get() calls never return the same use case object.
 */
package tech.valteno.tops.t1connect.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopsT1PassportAuthUseCase_Factory implements Factory<TopsT1PassportAuthUseCase> {
  // Kept unresolved until get() is called.
  private final Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider;

  public TopsT1PassportAuthUseCase_Factory(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    this.topsT1PassportServiceProvider = topsT1PassportServiceProvider;
  }

  @Override
  public TopsT1PassportAuthUseCase get() {
    return newInstance(topsT1PassportServiceProvider.get());
  }

  public static TopsT1PassportAuthUseCase_Factory create(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    return new TopsT1PassportAuthUseCase_Factory(topsT1PassportServiceProvider);
  }

  // Static construction path used by get(). It can also take a service that is already resolved,
  // bypassing the Provider.
  public static TopsT1PassportAuthUseCase newInstance(
      TopsT1PassportServiceProvider topsT1PassportServiceProvider) {
    return new TopsT1PassportAuthUseCase(topsT1PassportServiceProvider);
  }
}
