/*
 * Creates LoadForceUpdateConfigUseCase for Dagger around a single FirebaseDatabaseProvider
 * dependency. create keeps the Provider and get resolves it again on each call. newInstance then
 * runs the constructor, so every get returns a new use case.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadForceUpdateConfigUseCase_Factory implements Factory<LoadForceUpdateConfigUseCase> {
  // A Provider of the FirebaseDatabaseProvider type. The field name omits the outer Provider, so
  // get yields the provider object, not a database.
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public LoadForceUpdateConfigUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public LoadForceUpdateConfigUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static LoadForceUpdateConfigUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new LoadForceUpdateConfigUseCase_Factory(firebaseDatabaseProvider);
  }

  public static LoadForceUpdateConfigUseCase newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new LoadForceUpdateConfigUseCase(firebaseDatabaseProvider);
  }
}
