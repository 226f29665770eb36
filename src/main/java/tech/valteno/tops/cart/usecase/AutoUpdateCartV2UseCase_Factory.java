/*
 * Dagger factory that builds AutoUpdateCartV2UseCase from a MigrateCartUseCase and a
 * SchedulersFacade. The constructor and create() only store the two providers. Each get() pulls
 * one value from each provider and hands both to newInstance, which calls the use case
 * constructor. A fresh use case comes from every get() call, while the lifetimes of its
 * dependencies follow their providers.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.store_change.usecase.MigrateCartUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoUpdateCartV2UseCase_Factory implements Factory<AutoUpdateCartV2UseCase> {
  /**
   * The migration use case belongs to the store change package, so building this use case also
   * resolves that use case's own dependencies.
   */
  private final Provider<MigrateCartUseCase> migrateCartUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public AutoUpdateCartV2UseCase_Factory(
      Provider<MigrateCartUseCase> migrateCartUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.migrateCartUseCaseProvider = migrateCartUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public AutoUpdateCartV2UseCase get() {
    // The migration use case is resolved before the schedulers on every call.
    return newInstance(migrateCartUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static AutoUpdateCartV2UseCase_Factory create(
      Provider<MigrateCartUseCase> migrateCartUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new AutoUpdateCartV2UseCase_Factory(migrateCartUseCaseProvider, schedulersFacadeProvider);
  }

  public static AutoUpdateCartV2UseCase newInstance(MigrateCartUseCase migrateCartUseCase,
      SchedulersFacade schedulersFacade) {
    return new AutoUpdateCartV2UseCase(migrateCartUseCase, schedulersFacade);
  }
}
