/*
 * Supplies ForceUpdateUseCase to Dagger. create stores a Provider for
 * LoadForceUpdateConfigUseCase, and each get asks it for an instance and hands that to
 * newInstance, which runs the constructor. The factory holds no instance itself, so whether
 * separate use cases share a collaborator depends only on how the supplied Provider is bound.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ForceUpdateUseCase_Factory implements Factory<ForceUpdateUseCase> {
  private final Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider;

  public ForceUpdateUseCase_Factory(
      Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider) {
    this.loadForceUpdateConfigUseCaseProvider = loadForceUpdateConfigUseCaseProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    return newInstance(loadForceUpdateConfigUseCaseProvider.get());
  }

  public static ForceUpdateUseCase_Factory create(
      Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider) {
    return new ForceUpdateUseCase_Factory(loadForceUpdateConfigUseCaseProvider);
  }

  // Callable without a Provider, so a component that already holds a LoadForceUpdateConfigUseCase
  // can build the use case directly.
  public static ForceUpdateUseCase newInstance(
      LoadForceUpdateConfigUseCase loadForceUpdateConfigUseCase) {
    return new ForceUpdateUseCase(loadForceUpdateConfigUseCase);
  }
}
