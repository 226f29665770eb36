/*
 * Builds LoadSeasonalRemarkUseCase, whose only dependency is a FirebaseDatabaseProvider. get()
 * fetches it from the stored provider and passes it through newInstance to the constructor, once
 * per call.
 */
package tech.valteno.tops.cart.usecase;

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
public final class LoadSeasonalRemarkUseCase_Factory implements Factory<LoadSeasonalRemarkUseCase> {
  // Held unresolved, so constructing the factory does not obtain the database provider.
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public LoadSeasonalRemarkUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public LoadSeasonalRemarkUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static LoadSeasonalRemarkUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new LoadSeasonalRemarkUseCase_Factory(firebaseDatabaseProvider);
  }

  // Static path that takes an already-resolved database provider.
  public static LoadSeasonalRemarkUseCase newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new LoadSeasonalRemarkUseCase(firebaseDatabaseProvider);
  }
}
