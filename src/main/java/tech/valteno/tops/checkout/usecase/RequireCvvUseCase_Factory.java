/*
 * Supplies RequireCvvUseCase instances to Dagger, each built around one FirebaseDatabaseProvider
 * taken from the stored provider when get() is called.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequireCvvUseCase_Factory implements Factory<RequireCvvUseCase> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public RequireCvvUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public RequireCvvUseCase get() {
    // The provider is read on each call rather than in the constructor, so building the factory
    // resolves nothing, and every call returns a new use case.
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static RequireCvvUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new RequireCvvUseCase_Factory(firebaseDatabaseProvider);
  }

  public static RequireCvvUseCase newInstance(FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new RequireCvvUseCase(firebaseDatabaseProvider);
  }
}
