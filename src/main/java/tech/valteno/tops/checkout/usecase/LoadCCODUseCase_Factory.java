/*
 * Produces LoadCCODUseCase objects for Dagger by wrapping a provider of FirebaseDatabaseProvider.
 * Each get() resolves that provider once and passes the result through newInstance to the
 * constructor, returning a new instance per call.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCCODUseCase_Factory implements Factory<LoadCCODUseCase> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  /**
   * Stores the provider without resolving it, so the FirebaseDatabaseProvider is looked up at each
   * get() rather than at construction.
   */
  public LoadCCODUseCase_Factory(Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public LoadCCODUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static LoadCCODUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new LoadCCODUseCase_Factory(firebaseDatabaseProvider);
  }

  public static LoadCCODUseCase newInstance(FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new LoadCCODUseCase(firebaseDatabaseProvider);
  }
}
