/*
 * Supplies TopsT1PassportUnlinkUseCase objects, the type that TopsT1ConnectResultViewModel_Factory
 * takes a Provider for. Each get() resolves the passport service Provider and constructs a new use
 * case around it.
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
public final class TopsT1PassportUnlinkUseCase_Factory implements Factory<TopsT1PassportUnlinkUseCase> {
  private final Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider;

  public TopsT1PassportUnlinkUseCase_Factory(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    this.topsT1PassportServiceProvider = topsT1PassportServiceProvider;
  }

  @Override
  public TopsT1PassportUnlinkUseCase get() {
    return newInstance(topsT1PassportServiceProvider.get());
  }

  // Only stores the Provider, so the passport service is not touched until get() is called.
  public static TopsT1PassportUnlinkUseCase_Factory create(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    return new TopsT1PassportUnlinkUseCase_Factory(topsT1PassportServiceProvider);
  }

  // Builds the use case directly from a service that is already resolved. get() also goes through
  // here.
  public static TopsT1PassportUnlinkUseCase newInstance(
      TopsT1PassportServiceProvider topsT1PassportServiceProvider) {
    return new TopsT1PassportUnlinkUseCase(topsT1PassportServiceProvider);
  }
}
