/*
 * Supplies a StorePickupInfoStoreProvider by resolving four dependencies from their providers and
 * handing them, with the StoreModule instance, to the module's provideStorePickupStoreProvider.
 * create only records the providers, and get() resolves them on demand. The static method holds
 * the shared call, so code that already has the values can skip the providers. A null from the
 * module method becomes an exception rather than a returned value.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider;
import tech.valteno.tops.checkout.section.pickup_store.usecase.MultipleLoadPickupStoreUseCase;

/**
 * Empty scope metadata means the binding is unscoped. Nothing here caches, so each get() returns
 * whatever a fresh module call produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideStorePickupStoreProviderFactory implements Factory<StorePickupInfoStoreProvider> {
  private final StoreModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<MultipleLoadPickupStoreUseCase> useCaseProvider;

  private final Provider<StoreConfigProvider> configProvider;

  private final Provider<SchedulersFacade> schedulersProvider;

  public StoreModule_ProvideStorePickupStoreProviderFactory(StoreModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadPickupStoreUseCase> useCaseProvider,
      Provider<StoreConfigProvider> configProvider,
      Provider<SchedulersFacade> schedulersProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StorePickupInfoStoreProvider get() {
    // Every call runs each provider's get() in argument order. The module receives the resolved
    // values, not the providers.
    return provideStorePickupStoreProvider(module, boxStoreProvider.get(), useCaseProvider.get(), configProvider.get(), schedulersProvider.get());
  }

  public static StoreModule_ProvideStorePickupStoreProviderFactory create(StoreModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<MultipleLoadPickupStoreUseCase> useCaseProvider,
      Provider<StoreConfigProvider> configProvider,
      Provider<SchedulersFacade> schedulersProvider) {
    return new StoreModule_ProvideStorePickupStoreProviderFactory(module, boxStoreProvider, useCaseProvider, configProvider, schedulersProvider);
  }

  public static StorePickupInfoStoreProvider provideStorePickupStoreProvider(StoreModule instance,
      BoxStore boxStore, MultipleLoadPickupStoreUseCase useCase, StoreConfigProvider configProvider,
      SchedulersFacade schedulersFacade) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePickupStoreProvider(boxStore, useCase, configProvider, schedulersFacade));
  }
}
